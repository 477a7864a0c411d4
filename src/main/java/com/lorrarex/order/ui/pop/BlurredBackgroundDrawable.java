/*
 * Paints a blurred, partly transparent image as the background of a table-type popup window, using
 * that window's context. Each draw call decodes the image resource and passes it with 50 to the
 * blur helper. It then scales the result into a fixed rectangle at the top-left, 120 by 280 dp
 * converted to pixels for the screen density.
 */
package com.lorrarex.order.ui.pop;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.lorrarex.order.R;
import com.lorrarex.order.util.BitmapBlur;
import com.lorrarex.order.util.DensityUtils;

class BlurredBackgroundDrawable extends Drawable {
    final TableTypePopWindow window;


    BlurredBackgroundDrawable(TableTypePopWindow tableTypePopWindow) {
        window = tableTypePopWindow;
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap bitmap = BitmapBlur.blur(window.context, BitmapFactory.decodeResource(window.context.getResources(), R.drawable.bg_black), 50);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        // Alpha 222 of 255 keeps the image mostly opaque. setAlpha below ignores its argument, so
        // this fixed value is the one used.
        paint.setAlpha(222);
        canvas.drawBitmap(bitmap, null,
                new RectF(0, 0, DensityUtils.dip2px(window.context, 120F), DensityUtils.dip2px(window.context, 280F)), paint);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }
}
