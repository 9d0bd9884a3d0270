package com.quavalio.recruit.items;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.LruCache;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** An image view that shows an image from a URL, kept in a memory cache once loaded. */
public class CacheImageView extends AppCompatImageView {
    private static final LruCache<String, Bitmap> cache = new LruCache<>(64);
    private static final ExecutorService loader = Executors.newFixedThreadPool(2);

    public CacheImageView(Context context) {
        super(context);
    }

    public CacheImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads url off the main thread and shows it with corners rounded by round px; an empty url does nothing. */
    public void setImageUrl(String url, int round) {
        if (TextUtils.isEmpty(url)) return;
        Bitmap cached = cache.get(url);
        if (cached != null) {
            show(cached, round);
            return;
        }
        loader.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    cache.put(url, bitmap);
                    post(() -> show(bitmap, round));
                }
            } catch (IOException ignored) {
                // The view keeps what it shows.
            }
        });
    }

    private void show(Bitmap bitmap, int round) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
        drawable.setCornerRadius(round);
        setImageDrawable(drawable);
    }
}
