/*
 * Writes to Android's log with tags built from one fixed prefix. The one-argument methods log
 * under the prefix alone, and the tag-taking ones log under the prefix plus the tag.
 */
package com.lorrarex.order.util;

import android.util.Log;

/**
 * The app's logger: every tag carries the app's prefix.
 */
public class TaggedLogger {

    private static final String PREFIX = "order_";

    public static String addPrefix(String tag) {
        return PREFIX + tag;
    }

    public static void logDebug(String msg) {
        Log.d(PREFIX, msg);
    }

    public static void logDebug(String tag, String msg) {
        Log.d(addPrefix(tag), msg);
    }

    public static void logError(String msg) {
        Log.e(PREFIX, msg);
    }

    public static void logError(String tag, String msg) {
        // String.valueOf turns a null message into the text "null".
        Log.e(addPrefix(tag), String.valueOf(msg));
    }

    public static void logException(String tag, Throwable e, String msg) {
        // Unlike the other methods, this one uses the tag as given, without the prefix.
        Log.e(tag, msg, e);
    }
}
