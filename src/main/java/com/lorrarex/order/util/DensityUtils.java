package com.lorrarex.order.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Converts density-independent pixels to pixels with the display density, and reads the installed
 * package's version code.
 */
public class DensityUtils {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 is 4.5,
        // which becomes 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The installed build's version code as text. */
    public static String getVersionCode(Context context) {
        try {
            return String.valueOf(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package gives an empty text instead of an exception.
            return "";
        }
    }
}
