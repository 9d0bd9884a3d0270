/*
 * Base for Robolectric tests: before each test it starts a JobServer and points Config.BaseUrl at
 * it so the app's requests go there, and it stops the server afterwards. await drives the main
 * looper so that HttpClient's posted callbacks run, and login stores the token that the app's
 * login checks look for.
 */
package com.quavalio.recruit;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import com.quavalio.recruit.utils.Config;
import com.quavalio.recruit.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import jobserver.JobServer;

/** Each test runs against a fresh stand-in job server that the app points at. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected JobServer server;

    @Before
    public void startServer() throws IOException {
        server = new JobServer(0);
        // BaseUrl is static, so it must be set before the code under test sends its first request.
        Config.BaseUrl = server.url();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until done holds or 5 s pass. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        // 250 rounds of 20 ms give the 5 s cap; the sleep lets OkHttp's threads finish, while
        // idleFor runs the tasks they posted to the main looper.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    protected static int drawableRes(ImageView view) {
        // The id of the resource the drawable was made from, for example to tell icon_collect from
        // icon_collect_s.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    protected static void login() {
        // Any non-empty token counts as logged in for the checks in BaseActivity and
        // DetailActivity.
        Utils.putString(RuntimeEnvironment.getApplication(), "token", "test");
    }
}
