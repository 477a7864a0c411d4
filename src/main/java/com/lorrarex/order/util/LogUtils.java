/*
 * Forwards messages to TaggedLogger's debug output, either under its bare prefix or under the
 * prefix joined to a given tag.
 */
package com.lorrarex.order.util;

/**
 * Short-hand debug logging through {@link TaggedLogger}.
 */
public class LogUtils {

    public static void log(String msg) {
        TaggedLogger.logDebug(msg);
    }

    public static void logTagged(String tag, String msg) {
        TaggedLogger.logDebug(tag, msg);
    }
}
