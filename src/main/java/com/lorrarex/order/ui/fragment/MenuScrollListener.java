package com.lorrarex.order.ui.fragment;

import android.widget.AbsListView;

import com.lorrarex.order.R;

/**
 * Keeps the left type list's highlight in step with the section shown at the top of the dish list.
 */
class MenuScrollListener implements AbsListView.OnScrollListener {
    final MenuFragment fragment;

    MenuScrollListener(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

        // Child i shows type row i + the type list's first visible position, which is compared
        // with the section index of the first visible dish row.
        if (fragment.isScroll) {
            for (int i = 0; i < fragment.lvDishType.getChildCount(); i++) {//遍历左listview所有子项
                //如果子项位置和右边listview滑动位置相同则改变背景色
                if (i + fragment.lvDishType.getFirstVisiblePosition() == fragment.sectionedAdapter.getSectionForPosition(firstVisibleItem)) {

                    fragment.lvDishType.getChildAt(i).setBackgroundResource(R.color.bg_grey);
                } else {
                    fragment.lvDishType.getChildAt(i).setBackgroundResource(R.drawable.shape_unselected);
                }
            }
        } else {
            fragment.isScroll = true;
        }

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }
}
