// Stand-in for the unserved xUtils 2 HTTP client: its debug log (LogUtils.d).
package com.b.a.e;

import android.util.Log;

public class c {

    public static void a(String msg) {
        Log.d("HttpUtils", msg);
    }
}
