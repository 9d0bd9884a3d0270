/*
 * Each request first shows loading on the listener, posts the params as a JSON object to BaseUrl
 * plus the tag's name, and runs asynchronously on OkHttp's threads. The answer is read in full,
 * parsed with Gson into the tag's type and passed back through a Handler on the main looper, so
 * listener methods run on the main thread. The two shorter overloads supply an empty param map and
 * showLoading true. One shared instance holds a single OkHttpClient and Gson.
 */
package com.quavalio.recruit.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts a request's params as JSON to the job server and hands the answer, parsed into the tag's
 * type, to the listener on the main thread. An HTTP error or a network failure is an onFail.
 */
public class HttpClient {
    public interface httpListener {
        void showLoading();

        void dismissLoading();

        void onSuccess(Config.ApiTag tag, Object data);

        void onFail(Config.ApiTag tag, int code, Object data);
    }

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static HttpClient instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Gson gson = new Gson();

    /**
     * Synchronized so that concurrent first calls can't create two instances.
     */
    public static synchronized HttpClient shareInstance() {
        if (instance == null) instance = new HttpClient();
        return instance;
    }

    public void request(Config.ApiTag tag, httpListener listener) {
        request(tag, new HashMap<>(), listener);
    }

    public void request(Config.ApiTag tag, HashMap<String, Object> param, httpListener listener) {
        request(tag, param, listener, true);
    }

    public void request(Config.ApiTag tag, HashMap<String, Object> param, httpListener listener,
                        boolean showLoading) {
        if (showLoading) listener.showLoading();
        // Built for each request on the main looper, so the callbacks below can post to it from
        // OkHttp's worker threads.
        Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder()
                .url(Config.BaseUrl + tag.name())
                .post(RequestBody.create(JSON, gson.toJson(param)))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // -1 marks a failure with no HTTP status; the data is the exception's message.
                main.post(() -> listener.onFail(tag, -1, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try {
                    body = response.body().string();
                } catch (IOException e) {
                    // A body that can't be read is treated like a network failure, with code -1.
                    onFailure(call, e);
                    return;
                }
                if (response.isSuccessful()) {
                    // Parsed off the main thread; eventPush and expurgateCollection parse into a
                    // plain Object.
                    Object data = gson.fromJson(body, tag.type);
                    main.post(() -> listener.onSuccess(tag, data));
                } else {
                    // A non-2xx status passes the real code and the raw body text as data.
                    main.post(() -> listener.onFail(tag, response.code(), body));
                }
            }
        });
    }
}
