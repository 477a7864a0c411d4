/*
 * A touch-driven vertical picker. Its position is a current item plus a pixel offset of less than
 * half a row. Drag gestures feed drag(), which steps the current item whenever the offset passes
 * half a row. A fling runs the Scroller through the animation runnable into the same drag().
 * justify() then animates the leftover offset back to 0. select() is the only place currentItem
 * changes, and it updates the adapter's current and notifies listeners.
 */
package com.lorrarex.order.ui.custom.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker: shows visibleItems rows of its adapter with the current item highlighted in the
 * middle. Dragging or flinging moves the current item; every change of it is reported to the
 * changing listeners.
 */
public class WheelView extends View {

    /**
     * The texts of a wheel. It also knows the current item of the wheel showing it.
     */
    public abstract static class Adapter {
        /**
         * Written only by WheelView.setAdapter and select, so it mirrors currentItem for the
         * adapter's own use.
         */
        int current;

        abstract int getItemsCount();

        abstract String getItem(int index);
    }

    private Adapter adapter;
    private int currentItem;
    private int visibleItems = 5;
    private boolean cyclic;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Twice the text size. For example, with 18sp text at a scale of 2, the text is 36px and a row
     * is 72px.
     */
    private final int itemHeight;
    private final Scroller scroller;
    private final GestureDetector gestures;
    // how far the rows are moved up from rest, kept within half a row of the current item
    private int offset;
    /**
     * The scroller reports absolute positions, and this stores the last one so drag() receives
     * only the change since the previous frame.
     */
    private int lastScrollY;

    private final Runnable animation = new Runnable() {
        @Override
        public void run() {
            boolean more = scroller.computeScrollOffset();
            // Feeding per-frame changes into drag() lets a fling step through items and notify
            // listeners just as a slow drag would.
            drag(scroller.getCurrY() - lastScrollY);
            lastScrollY = scroller.getCurrY();
            if (more && !scroller.isFinished()) {
                postOnAnimation(this);
            } else {
                // Once the fling or settle has stopped, this snaps to the row. After a settle the
                // offset is already 0, so nothing more is posted.
                justify();
            }
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        itemPaint.setTextSize(textSize);
        itemPaint.setTextAlign(Paint.Align.CENTER);
        itemPaint.setColor(Color.GRAY);
        currentPaint.set(itemPaint);
        currentPaint.setColor(Color.BLACK);
        currentPaint.setFakeBoldText(true);
        itemHeight = (int) (textSize * 2);
        scroller = new Scroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Touching down stops any fling or settle in progress, so the finger takes over
                // from the current position.
                scroller.forceFinished(true);
                removeCallbacks(animation);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                drag((int) distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Allows a fling at most one full adapter's height each way.
                int range = adapter.getItemsCount() * itemHeight;
                lastScrollY = 0;
                // The velocity is negated because an upward swipe has negative velocityY, and that
                // should move the rows up toward later items.
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -range, range);
                postOnAnimation(animation);
                return true;
            }
        });
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        // Keeps the current index inside the new adapter. With an empty adapter, min gives -1 and
        // max brings it back to 0.
        currentItem = Math.max(0, Math.min(currentItem, adapter.getItemsCount() - 1));
        // Set directly, so listeners are not told about an index changed by setAdapter.
        adapter.current = currentItem;
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Out-of-range indexes are ignored unless the wheel is cyclic, where they wrap around.
     */
    public void setCurrentItem(int index) {
        int count = adapter.getItemsCount();
        if (cyclic && count > 0) {
            // Wraps negative values into range. For example, index -1 with 5 items gives (-1 % 5 +
            // 5) % 5 = 4.
            index = (index % count + count) % count;
        }
        if (index < 0 || index >= count) {
            return;
        }
        offset = 0;
        select(index);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    private void select(int index) {
        int old = currentItem;
        currentItem = index;
        adapter.current = index;
        invalidate();
        // Listeners fire only on a real change, so selecting the item already shown stays silent.
        if (old != index) {
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, index);
            }
        }
    }

    // moves the rows up by dy pixels (down when negative), stepping the current item per row
    private void drag(int dy) {
        int count = adapter.getItemsCount();
        if (count == 0) {
            return;
        }
        offset += dy;
        // A row is stepped once the offset passes half a row. For example, with 72px rows, offset
        // 0 plus dy 50 gives 50 > 36, so the next item is selected and the offset becomes -22. A
        // non-cyclic wheel stops stepping at its last item.
        while (offset > itemHeight / 2 && (cyclic || currentItem < count - 1)) {
            offset -= itemHeight;
            select((currentItem + 1) % count);
        }
        while (offset < -itemHeight / 2 && (cyclic || currentItem > 0)) {
            offset += itemHeight;
            select((currentItem - 1 + count) % count);
        }
        // At a non-cyclic end, the rows cannot be pulled past the first or last item, so the extra
        // offset is dropped.
        if (!cyclic && (currentItem == count - 1 && offset > 0 || currentItem == 0 && offset < 0)) {
            offset = 0;
        }
        invalidate();
    }

    // settles the rows on the current item
    private void justify() {
        if (offset != 0) {
            lastScrollY = 0;
            // Scrolls by -offset over 200 ms. drag() adds up to exactly that, so the offset ends
            // at 0 without stepping an item, because it never crosses half a row.
            scroller.startScroll(0, 0, 0, -offset, 200);
            postOnAnimation(animation);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) {
            return false;
        }
        boolean flung = gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        // A fling leaves settling to the animation's end. A plain lift or cancel settles at once.
        if (!flung && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            justify();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(itemHeight * visibleItems, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centerY = getHeight() / 2;
        // Two lines mark the center row, where the current item rests.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, itemPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, itemPaint);
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemsCount();
        // Text baselines sit above the descent, so this offset centers the glyphs on each row's
        // middle.
        float baseline = -(itemPaint.ascent() + itemPaint.descent()) / 2;
        // One extra row is drawn on each side so rows shifted by the offset still fill the view.
        // For example, 5 visible items draws i from -3 to 3.
        for (int i = -visibleItems / 2 - 1; i <= visibleItems / 2 + 1; i++) {
            int index = currentItem + i;
            if (cyclic && count > 0) {
                index = (index % count + count) % count;
            }
            if (index >= 0 && index < count) {
                // Rows move up by offset together, and only the center row uses the bold current
                // paint.
                canvas.drawText(adapter.getItem(index), getWidth() / 2f, centerY + i * itemHeight - offset + baseline,
                        i == 0 ? currentPaint : itemPaint);
            }
        }
    }
}
