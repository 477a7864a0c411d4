/*
 * Stand-in for the unserved JPush push SDK (a push service that can't be had here): it records
 * the alias and tags this device asked for and answers the callback with success (0) on the main
 * thread, as the SDK does once its server has accepted them. No push server is rebuilt: a broadcast
 * of ACTION_MESSAGE_RECEIVED stands in for a pushed message.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class JPushInterface {

    /** The broadcast a custom message arrives by, with its text under EXTRA_MESSAGE. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    /** The alias and tags last set (null until set). */
    public static String alias;
    public static Set<String> tags;

    /**
     * No format or length check is made here; the JPush SDK rejects an invalid alias or tags with
     * a non-zero code.
     */
    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
                                       final TagAliasCallback callback) {
        if (alias != null) {
            JPushInterface.alias = alias;
        }
        if (tags != null) {
            JPushInterface.tags = tags;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, alias, tags);
            }
        });
    }
}
