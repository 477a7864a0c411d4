/*
 * Rounds doubles half up to two places through BigDecimal and formats them as two-decimal money
 * texts or percentages.
 */
package com.lorrarex.order.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Money and ratio formatting.
 */
public class NumberUtils {

    /** Rounds half up to two decimals. */
    public static double roundTwoDecimals(double value) {
        // Going through String.valueOf keeps the shortest decimal text, so 2.675 rounds to 2.68.
        // new BigDecimal(2.675) would see 2.67499… and give 2.67.
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** Two decimals, e.g. 12.5 -> "12.50". */
    public static String formatRounded(double value) {
        return new DecimalFormat("0.00").format(roundTwoDecimals(value));
    }

    /** A ratio as a percentage, e.g. 0.125 -> "12.50%". */
    public static String formatPercent(double ratio) {
        // The ratio is scaled before rounding, so 0.12345 gives 12.345, which rounds to "12.35%".
        return formatRounded(ratio * 100) + "%";
    }
}
