package com.lorrarex.order.ui.fragment;

import android.support.design.widget.bz;
import android.support.design.widget.ce;

/**
 * 选中分类标签时定位到列表对应位置
 */
class TabScrollListener implements bz {
    final TableFragment fragment;

    TabScrollListener(TableFragment tableFragment) {
        this.fragment = tableFragment;
    }

    @Override
    public void a(ce tab) {
        // While isScroll is true the list position is left alone, so a tab change here does not
        // move the list.
        if (!fragment.isScroll)
            fragment.listView.setSelection(tab.c());
    }

    @Override
    public void b(ce tab) {

    }

    @Override
    public void c(ce tab) {

    }
}
