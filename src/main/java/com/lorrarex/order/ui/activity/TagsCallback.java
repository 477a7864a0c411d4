/*
 * Handles the result of a JPush tag request, logging as AliasCallback does. On a timeout, the
 * retry posts message 1002 with the tag set, and JPushHandler turns it back into a tags-only
 * setAliasAndTags call.
 */
package com.lorrarex.order.ui.activity;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class TagsCallback implements TagAliasCallback {

    final BaseActivity baseActivity;

    TagsCallback(BaseActivity baseActivity) {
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
                // 1000 * 60 is 60,000 ms, a one-minute wait before the retry.
                baseActivity.mHandler.sendMessageDelayed(baseActivity.mHandler.obtainMessage(1002, tags), 1000 * 60);
                break;
            default:
                Log.e("JPUSH", "Failed with errorCode = " + code);
        }
    }
}
