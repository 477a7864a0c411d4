/*
 * A horizontal slide-out panel: the first child is an image button at the right screen edge and
 * the second a menu laid out just past that edge. onMeasure records both children's sizes and
 * makes this view one screen width plus the menu wide. onLayout places the children from those
 * sizes, so it depends on onMeasure having run first. toggle starts a Scroller animation that
 * computeScroll applies frame by frame by scrolling the content, which slides the menu and the
 * button left together.
 */
package com.lorrarex.order.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Scroller;

public class CartViewLayout extends LinearLayout {

    private ImageButton toggleButton;
    private LinearLayout menuLayout;
    private int buttonWidth;
    private int buttonHeight;
    private int menuWidth;
    private int menuHeight;
    private boolean opened;
    private Context context;
    private int screenWidth;
    private Scroller scroller;

    public CartViewLayout(Context context) {
        this(context, null, 0);
    }

    public CartViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CartViewLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(outMetrics);
        // The full display width, not this view's own width, anchors the layout, so the panel
        // assumes it spans the screen from x 0.
        screenWidth = outMetrics.widthPixels;

        scroller = new Scroller(context);
    }

    public void toggle() {
        if (!opened) {
            // Opening scrolls to menuWidth and closing to 0 over 300 ms, both from the current
            // scroll position, so toggling mid-animation reverses from where it is.
            scroller.startScroll(getScrollX(), 0, menuWidth - getScrollX(), 0, 300);

        } else {
            scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 300);

        }
        // Flips the state at once, before the animation ends; invalidate then leads to
        // computeScroll, which drives the frames.
        opened = (!opened) ? true : false;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Returns false so touches on this layout itself are not consumed; children still receive
        // their own events.
        return false;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // computeScrollOffset stays true while the animation runs; each frame scrolls to the
        // current x and invalidates to request the next, until it ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        LayoutParams params = (LayoutParams) toggleButton.getLayoutParams();
        // Puts the button's right edge at screenWidth and its bottom bottomMargin above the menu's
        // bottom. Example: screen 1080, button 120 by 120, menu 400 high, margin 20 gives x 960 to
        // 1080 and y 260 to 380.
        toggleButton.layout(screenWidth - buttonWidth, menuHeight - buttonHeight - params.bottomMargin,
                screenWidth, menuHeight - params.bottomMargin);
        // The menu starts off screen to the right and is exactly as tall as this view.
        menuLayout.layout(screenWidth, 0, screenWidth + menuWidth, menuHeight);


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // The casts need exactly an ImageButton first and a LinearLayout second.
        toggleButton = (ImageButton) getChildAt(0);
        menuLayout = (LinearLayout) getChildAt(1);
        menuWidth = menuLayout.getMeasuredWidth();
        menuHeight = menuLayout.getMeasuredHeight();
        buttonWidth = toggleButton.getMeasuredWidth();
        buttonHeight = toggleButton.getMeasuredHeight();

        // Width is the screen width plus the menu width; height is the menu's, whatever the
        // parent's specs or the button's height.
        setMeasuredDimension(screenWidth + menuWidth, menuHeight);
    }
}
