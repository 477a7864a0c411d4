/*
 * Dialog button listener for the update prompt. A click starts the SDK's download task for the
 * AppBean's download URL, using the PgyUpdateListener's MainActivity as the context. The button
 * index is ignored.
 */
package com.lorrarex.order.ui.activity;

import android.content.DialogInterface;

import com.pgyersdk.javabean.AppBean;
import com.pgyersdk.update.UpdateManagerListener;

class UpdateConfirmClickListener implements DialogInterface.OnClickListener {

    final PgyUpdateListener updateListener;
    final AppBean appBean;

    UpdateConfirmClickListener(PgyUpdateListener updateListener, AppBean appBean) {
        this.updateListener = updateListener;
        this.appBean = appBean;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        UpdateManagerListener.startDownloadTask(updateListener.mainActivity, appBean.getDownloadURL());
    }
}
