/*
 * Keeps the left type list in step with the right sectioned dish list. While isScroll is set, each
 * scroll greys the visible type row that matches the section of the first visible dish and resets
 * the rest. When isScroll is false, one scroll event only sets it back to true.
 */
package com.lorrarex.order.ui.activity;

import android.widget.AbsListView;

import com.lorrarex.order.R;

class MenuScrollListener implements AbsListView.OnScrollListener {

    final MenuActivity menuActivity;

    MenuScrollListener(MenuActivity menuActivity) {
        this.menuActivity = menuActivity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (menuActivity.isScroll) {
            //当滑动右侧listView时，获取滑动到的listView第一条可见条目索引及组条目类型
            int sectionid = menuActivity.sectionedAdapter.getSectionForPosition(firstVisibleItem);
            // Child i of lvDishType shows type row i + its first visible position.
            for (int i = 0; i < menuActivity.lvDishType.getChildCount(); i++) {
                // Example: if lvDishType's first visible position is 3 and the section is 5, child
                // 2 is greyed. A section outside the visible rows leaves them all unselected.
                if (i + menuActivity.lvDishType.getFirstVisiblePosition() == sectionid) {
                    menuActivity.lvDishType.getChildAt(i).setBackgroundResource(R.color.bg_grey);
                } else {
                    menuActivity.lvDishType.getChildAt(i).setBackgroundResource(R.drawable.shape_unselected);
                }
            }
        } else {
            menuActivity.isScroll = true;
        }
    }
}
