/*
 * Counts custom push messages. Each one received adds 1 to the in-memory unread count and sends a
 * local NEW_NOTIFY broadcast. MainActivity listens for that broadcast to refresh its badge. Other
 * push actions are ignored.
 */
package com.lorrarex.order.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import cn.jpush.android.api.JPushInterface;

import com.lorrarex.order.OrderApp;
import com.lorrarex.order.store.NotifyStore;
import com.lorrarex.order.util.TaggedLogger;

/**
 * The push service's messages to this device: each is one more unread notice, announced to the
 * shown screens by the local "NEW_NOTIFY" broadcast.
 */
public class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only custom messages count, and notification-type pushes pass through unchanged.
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            TaggedLogger.logDebug("JPUSH", "message: " + intent.getStringExtra(JPushInterface.EXTRA_MESSAGE));
            // The count lives in the application object, so it starts at 0 again after the process
            // is killed.
            NotifyStore store = ((OrderApp) context.getApplicationContext()).getNotifyStore();
            store.setUnreadCount(store.getUnreadCount() + 1);
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("NEW_NOTIFY"));
        }
    }
}
