/*
 * Blurs a bitmap in two separable passes over an ARGB int array. blur copies the source pixels row
 * by row, and pass averages each row horizontally. A second pass then averages each column of that
 * output vertically. The result is written into a new ARGB_8888 bitmap of the same size, and the
 * source is left unchanged.
 */
package com.lorrarex.order.util;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * A box blur: each pixel becomes the mean of the pixels within the radius, rows then columns.
 */
public class BitmapBlur {

    public static Bitmap blur(Context context, Bitmap source, int radius) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        pixels = pass(pass(pixels, w, h, radius, 1, w), w, h, radius, w, 1);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /** Averages along lines of length len whose pixels lie step apart and start lineStep apart. */
    private static int[] pass(int[] in, int w, int h, int radius, int step, int lineStep) {
        int[] out = new int[in.length];
        int lines = step == 1 ? h : w;
        int len = step == 1 ? w : h;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clamped to the line, so edge pixels average fewer neighbours: with
                // radius 2, i = 0 averages k = 0..2, three pixels rather than five.
                for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
                    int p = in[base + k * step];
                    // The unsigned shift keeps alpha in 0..255, where a signed shift would make an
                    // alpha above 127 negative.
                    a += p >>> 24;
                    r += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                // Integer division truncates each channel's mean: a red sum of 10 over 3 pixels
                // gives 3.
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return out;
    }
}
