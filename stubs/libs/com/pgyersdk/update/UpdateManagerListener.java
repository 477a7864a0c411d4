// Stand-in for the unserved Pgyer update SDK (an update server): the app's listener for the answer
// of PgyUpdateManager.register, with the SDK's helpers to read the build and fetch it.
package com.pgyersdk.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pgyersdk.javabean.AppBean;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UpdateManagerListener {

    /** result: the announced build as JSON (versionCode, releaseNote, downloadURL). */
    public abstract void onUpdateAvailable(String result);

    public abstract void onNoUpdateAvailable();

    public static AppBean getAppBeanFromString(String result) {
        try {
            JSONObject build = new JSONObject(result);
            return new AppBean(build.getString("versionCode"), build.optString("releaseNote"),
                    build.optString("downloadURL"));
        } catch (JSONException e) {
            throw new IllegalArgumentException(result, e);
        }
    }

    /** Opens the build's URL (a browser downloads it). */
    public static void startDownloadTask(Activity activity, String url) {
        // The Pgyer SDK downloads the package itself and prompts installation; here the URL is
        // only handed to an ACTION_VIEW intent.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
