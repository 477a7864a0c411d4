/*
 * Shared test helpers built around the backend server. start launches it and redirects the app's
 * static ApiUrl fields. logIn drives the real login screen. next turns the last started intent
 * into a running activity of an expected class. waitUntil pumps the main looper until a condition
 * holds. Because the ApiUrl fields are static, every start or pointAt changes the target of all
 * later requests in the same process.
 */
package com.lorrarex.order;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lorrarex.order.http.ApiUrl;
import com.lorrarex.order.ui.activity.LoginActivity;
import com.lorrarex.order.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Starts the backend stand-in for a test and points the app's settings at it. */
public final class TestBackend {

    private TestBackend() {
    }

    public static BackendServer start() {
        BackendServer server = BackendServer.start();
        pointAt(server.url());
        return server;
    }

    /** Points the main API and the weixin API at base (ending in "/"). */
    public static void pointAt(String base) {
        ApiUrl.baseUrl = base;
        // One server answers both APIs, with the weixin API under a fixed sub-path of the same
        // base.
        ApiUrl.weixinUrl = base + "order-weixin/api/";
    }

    /** Logs in through the login screen with the seed's first account and opens the main screen it starts. */
    public static MainActivity logIn() {
        // setup() runs the login screen through to resume before its fields are filled.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_account)).setText("13800000001");
        ((EditText) login.findViewById(R.id.edt_pwd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // Waiting until the login screen finishes lets its asynchronous request answer and its
        // follow-up intent be recorded before next reads it.
        waitUntil(login::isFinishing);
        return next(login, MainActivity.class);
    }

    /** Builds and shows the activity that from started last, which must be of the given class. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity();
        // A missing intent, or one for another class, fails with both named instead of building
        // the wrong screen.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent + ", not " + type.getSimpleName());
        }
        // The recorded intent is passed on, so the new activity sees the same extras.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until condition holds; fails after 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        // The 10 s budget is measured from the first check. Each round idles the main looper so
        // posted callbacks and answers run, then sleeps 10 ms to give background threads time.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // The deadline is checked only after the condition, so a condition that becomes true
            // in the last round still passes.
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of a checked exception, which keeps
                // the method easy to call with lambdas.
                throw new AssertionError(e);
            }
        }
    }
}
