// Stand-in for the unserved Pgyer update SDK (an update server): asks the local backend stand-in
// (GET app/latestBuild below the app's ApiUrl.baseUrl) for the newest build on a background thread
// and answers the listener on the main thread; no answer counts as no update.
package com.pgyersdk.update;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.lorrarex.order.http.ApiUrl;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

public class PgyUpdateManager {

    /**
     * The activity goes unused here, and any failure or a code other than 1 reads as no update,
     * while the Pgyer SDK queries its own service for the app.
     */
    public static void register(Activity activity, final UpdateManagerListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        final String url = ApiUrl.baseUrl + "app/latestBuild";
        new Thread(() -> {
            final String build = latestBuild(url);
            main.post(() -> {
                if (build != null) listener.onUpdateAvailable(build);
                else listener.onNoUpdateAvailable();
            });
        }).start();
    }

    /** The "data" of the backend's answer, or null. */
    private static String latestBuild(String url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            try (InputStream in = conn.getInputStream()) {
                JSONObject answer = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                return answer.optInt("code") == 1 ? answer.getJSONObject("data").toString() : null;
            }
        } catch (Exception e) {
            return null;
        }
    }
}
