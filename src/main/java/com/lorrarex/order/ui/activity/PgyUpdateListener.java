/*
 * Reacts to the update SDK's check result. The result string is parsed into an AppBean. When the
 * AppBean's version code differs from the installed one, a dialog shows the release note and
 * offers a button that starts the download. The no-update case does nothing.
 */
package com.lorrarex.order.ui.activity;

import android.support.v7.app.AlertDialog;

import com.pgyersdk.javabean.AppBean;
import com.pgyersdk.update.UpdateManagerListener;
import com.lorrarex.order.util.DensityUtils;
import com.lorrarex.order.util.LogUtils;

class PgyUpdateListener extends UpdateManagerListener {

    final MainActivity mainActivity;

    PgyUpdateListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onUpdateAvailable(String result) {
        LogUtils.log("pgySDK----" + result);
        final AppBean appBean = getAppBeanFromString(result);
        // Any mismatch of the two version strings counts, so a server version lower than the
        // installed one also prompts.
        if (!DensityUtils.getVersionCode(mainActivity.getApplicationContext()).equals(appBean.getVersionCode())) {
            new AlertDialog.Builder(mainActivity)
                    .setTitle("更新")
                    .setMessage(appBean.getReleaseNote())
                    .setNegativeButton("确定", new UpdateConfirmClickListener(this, appBean))
                    .show();
        }
    }

    @Override
    public void onNoUpdateAvailable() {
    }
}
