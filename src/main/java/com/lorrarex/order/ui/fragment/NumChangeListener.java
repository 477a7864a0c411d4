/*
 * Forwards a new people count from the count picker to the table fragment unchanged, where
 * requestChangeNum handles it.
 */
package com.lorrarex.order.ui.fragment;

import com.lorrarex.order.ui.custom.PeopleCountListener;

/**
 * 改变人数回调
 */
class NumChangeListener implements PeopleCountListener {
    final TableFragment fragment;

    NumChangeListener(TableFragment tableFragment) {
        this.fragment = tableFragment;
    }

    @Override
    public void onCountChanged(int count) {
        fragment.requestChangeNum(count);
    }
}
