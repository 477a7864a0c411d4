/*
 * Handles the result of a JPush alias request. Code 0 and any unknown code are only logged.
 * Timeout code 6002 posts message 1001 to the activity's handler, carrying the same alias;
 * JPushHandler turns that message back into an alias-only setAliasAndTags call.
 */
package com.lorrarex.order.ui.activity;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class AliasCallback implements TagAliasCallback {

    final BaseActivity baseActivity;

    AliasCallback(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
        switch (code) {
            case 0:
                Log.i("JPUSH", "Set tag and alias success");
                break;
            case 6002:
                Log.i("JPUSH", "Failed to set alias and tags due to timeout. Try again after 60s.");
                // 1000 * 60 is 60,000 ms, so the retry waits one minute, and mHandler must already
                // exist when this callback fires.
                baseActivity.mHandler.sendMessageDelayed(baseActivity.mHandler.obtainMessage(1001, alias), 1000 * 60);
                break;
            default:
                Log.e("JPUSH", "Failed with errorCode = " + code);
                break;
        }
    }

}
