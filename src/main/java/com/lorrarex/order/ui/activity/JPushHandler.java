/*
 * Runs the delayed JPush retries that AliasCallback and TagsCallback post. Message 1001 re-sends
 * the alias held in msg.obj and message 1002 re-sends the tag set, each with the activity's
 * matching callback. Any other message code is only logged.
 */
package com.lorrarex.order.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import java.util.Set;

class JPushHandler extends Handler {

    final BaseActivity baseActivity;

    JPushHandler(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1001:
                Log.d("JPUSH", "Set alias in handler.");
                JPushInterface.setAliasAndTags(baseActivity.getApplicationContext(), (String) msg.obj, null, baseActivity.mAliasCallback);
                break;
            case 1002:
                Log.d("JPUSH", "Set tags in handler.");
                // msg.obj must be a Set here; the unchecked cast throws ClassCastException if some
                // other object is posted with code 1002.
                JPushInterface.setAliasAndTags(baseActivity.getApplicationContext(), null, (Set<String>) msg.obj, baseActivity.mTagsCallback);
                break;
            default:
                Log.i("JPUSH", "Unhandled msg - " + msg.what);
        }
    }

}
