/*
 * Broadcast receiver for TableFragment. It calls refreshNotifyStatus only for the "NEW_NOTIFY"
 * action and ignores any other action.
 */
package com.lorrarex.order.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class TableNotifyReceiver extends BroadcastReceiver {
    final TableFragment fragment;

    TableNotifyReceiver(TableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent must carry an action, since getAction() is called on it with no null check.
        if (intent.getAction().equals("NEW_NOTIFY")) {
            fragment.refreshNotifyStatus();
        }
    }
}
