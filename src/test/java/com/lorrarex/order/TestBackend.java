package com.lorrarex.order;

import com.lorrarex.order.http.ApiUrl;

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
        ApiUrl.weixinUrl = base + "order-weixin/api/";
    }

    /** Runs the main looper until condition holds; fails after 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
