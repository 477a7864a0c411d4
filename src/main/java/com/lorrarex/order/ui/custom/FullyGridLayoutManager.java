/*
 * A GridLayoutManager that sizes the RecyclerView from its items rather than from the parent.
 * onMeasure measures a sample item once per position through measureScrapChild, adds one item size
 * per row when vertical or per column when horizontal, and takes the first item's size for the
 * other axis. An exact parent spec still wins. The shared mMeasuredDimension array carries each
 * measurement from the helper back to the loop.
 */
package com.lorrarex.order.ui.custom;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class FullyGridLayoutManager extends GridLayoutManager{
    /**
     * Holds width then height, margins included, of the last measured item; a failed measurement
     * leaves the previous values in place.
     */
    private int[] mMeasuredDimension = new int[2];

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                                   int heightSpec, int[] measuredDimension) {
        // Positions past the item count are skipped and leave measuredDimension unchanged.
        if( position >= getItemCount() ) {
            return;
        }
        try {
            // Always fetches position 0, not the position passed in, so every item is sized like
            // the first.
            View view = recycler.getViewForPosition(0);
            if( view != null ){
                RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Child specs take this manager's padding off the given spec and honour the item's
                // own layout width and height.
                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                        getPaddingLeft() + getPaddingRight(), p.width);
                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                        getPaddingTop() + getPaddingBottom(), p.height);
                view.measure(childWidthSpec, childHeightSpec);
                measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                // Handed back to the recycler so the later layout pass can reuse it.
                recycler.recycleView(view);
            }
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int measuredWidth = 0;
        int measuredHeight = 0;

        int count = getItemCount();
        int span = getSpanCount();

        for (int i = 0; i < count; i++) {
            /** 逐个测量每一个item的大小并累加 */
            measureScrapChild(recycler, i,
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), mMeasuredDimension
            );
            if (getOrientation() == HORIZONTAL) {
                // Only the first item of each row or column adds to the total. Example: vertical,
                // span 3, 7 items each 100 high with margins: i = 0, 3 and 6 add, giving 300.
                if (i % span == 0) {
                    measuredWidth = measuredWidth + mMeasuredDimension[0];
                }
                if (i == 0) {
                    measuredHeight = mMeasuredDimension[1];
                }
            } else {
                if (i % span == 0) {
                    measuredHeight = measuredHeight + mMeasuredDimension[1];
                }
                if (i == 0) {
                    measuredWidth = mMeasuredDimension[0];
                }
            }

        }

        // Only EXACTLY overrides; under AT_MOST the computed size is kept even when it is larger
        // than the given size.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                /** 如果match_parent或者具体值，
                 * 直接赋值,决定GridView的宽 */
                measuredWidth = widthSize;
                break;
        }

        // Height follows the same rule.
        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                measuredHeight = heightSize;
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }
}
