/*
 * Links the category tabs to the list: selecting a tab moves the list to the row with the same
 * index.
 */
package com.lorrarex.order.ui.fragment;

import android.support.design.widget.TabLayout;

/**
 * 选中分类标签时定位到列表对应位置
 */
class TabScrollListener implements TabLayout.OnTabSelectedListener {
    final TableFragment fragment;

    TabScrollListener(TableFragment tableFragment) {
        this.fragment = tableFragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // While fragment.isScroll is true the list stays where it is. Otherwise tab N selects row
        // N, so tabs and rows must share the same order.
        if (!fragment.isScroll)
            fragment.listView.setSelection(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
