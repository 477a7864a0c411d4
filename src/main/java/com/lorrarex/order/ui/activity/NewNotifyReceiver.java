/*
 * Broadcast receiver that asks MainActivity to refresh its notification status when an intent with
 * action "NEW_NOTIFY" arrives; other actions are ignored.
 */
package com.lorrarex.order.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class NewNotifyReceiver extends BroadcastReceiver {

    final MainActivity mainActivity;

    NewNotifyReceiver(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("NEW_NOTIFY")) {
            mainActivity.refreshNotifyStatus();
        }
    }
}
