/*
 * Bridges the table-type popup's choice to the table fragment: the chosen index is passed
 * unchanged to filterData, reached through the parent click listener.
 */
package com.lorrarex.order.ui.fragment;

import com.lorrarex.order.ui.pop.IndexCallback;

/**
 * 弹框回调
 */
class FilterItemListener implements IndexCallback {
    final FilterClickListener parent;

    FilterItemListener(FilterClickListener filterClickListener) {
        this.parent = filterClickListener;
    }

    @Override
    public void onIndexChosen(int index) {
        parent.fragment.filterData(index);
    }
}
