/*
 * A ListView that sizes its height to its rows when the parent does not fix it, measuring at most
 * the first 99, and that is its own scroll and touch listener. Under an EXACTLY spec the normal
 * height stands; otherwise row heights and dividers are summed and capped by an AT_MOST size. For
 * adapters with more than 99 items, onScroll and onTouch move the list by one pixel while
 * scrollState reads fling.
 */
package com.lorrarex.order.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class NestedListView extends ListView implements View.OnTouchListener, AbsListView.OnScrollListener {
    private int scrollState = -1;

    public NestedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
        setOnTouchListener(this);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Only a placeholder; every branch below overwrites it.
        int measuredHeight = heightMeasureSpec;
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        int width;

        if (mode == MeasureSpec.EXACTLY) {
            // EXACTLY means a fixed size or match_parent, so the height from super.onMeasure
            // stands.
            measuredHeight = getMeasuredHeight();
        } else {
            int totalHeight = 0;

            // 取到 ListView 中的适配器 首先判断不为null且 适配器中项的数量大于0
            ListAdapter adapter = getAdapter();
            if (adapter != null && !adapter.isEmpty()) {
                // 最多只测量前99个item

                int count = adapter.getCount();
                // 获得适配器中项的数量
                int maxCount = 99;
                if (count < maxCount) {
                    maxCount = count;
                }
                //计算所有参与测量的item的高度
                for (int i = 0; i < maxCount; i++) {
                    // Each row is built fresh, with no convertView and this list as parent, so the
                    // adapter creates a new view for each measured row.
                    View listItem = adapter.getView(i, null, this);

                    if (listItem instanceof ViewGroup) {
                        // Only ViewGroup rows are given wrap_content params before measuring.
                        listItem.setLayoutParams(new AbsListView.LayoutParams
                                (AbsListView.LayoutParams.WRAP_CONTENT,
                                        AbsListView.LayoutParams.WRAP_CONTENT));
                    }
                    // 对每个item进行当前View的宽高测量
                    listItem.measure(widthMeasureSpec, heightMeasureSpec);
                    // Rows are measured with the list's own width and height specs, and their
                    // heights are summed.
                    totalHeight += listItem.getMeasuredHeight();
                }
                //考虑每个item之间的分割线，ListView的高度加上其分割线总高。
                totalHeight += (maxCount) * getDividerHeight();

                // Divider height is added once per measured row. Example: 3 rows of 50 with 2
                // pixel dividers give 156, which AT_MOST 120 cuts to 120.
                if (mode == MeasureSpec.AT_MOST) {
                    //取ListView高度为自身和内容所占的高度最小值
                    if (totalHeight > size) {
                        totalHeight = size;
                    }
                }

            } else {
                // A missing or empty adapter gives MeasureSpec.UNSPECIFIED, whose value is 0, so
                // the height is zero.
                totalHeight = MeasureSpec.UNSPECIFIED;
            }
            measuredHeight = totalHeight;
        }
        // Width stays as super.onMeasure computed it.
        width = getMeasuredWidth();
        setMeasuredDimension(width, measuredHeight);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Uses the same 99 limit as onMeasure; here the list scrolls by -1 pixel, and onTouch
        // scrolls it by +1.
        if(getAdapter() != null && getAdapter().getCount() > 99){
            if (scrollState == OnScrollListener.SCROLL_STATE_FLING) {
                scrollBy(0, -1);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(getAdapter() != null && getAdapter().getCount() > 99){
            if (scrollState == OnScrollListener.SCROLL_STATE_FLING) {
                scrollBy(0, 1);
            }
        }
        // Returns false so the list's own touch handling still runs.
        return false;
    }


}
