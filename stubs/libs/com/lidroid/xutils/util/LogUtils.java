// Stand-in for the unserved xUtils 2 HTTP client: its debug log.
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {

    /**
     * The tag is fixed here, while xUtils builds it from the calling class and method.
     */
    public static void d(String msg) {
        Log.d("HttpUtils", msg);
    }
}
