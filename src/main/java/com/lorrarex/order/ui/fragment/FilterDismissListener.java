/*
 * Resets the filter label's arrow whenever the table-type popup closes, reaching the label through
 * the parent click listener's fragment.
 */
package com.lorrarex.order.ui.fragment;

import android.widget.PopupWindow;

/**
 * 弹框收起
 */
class FilterDismissListener implements PopupWindow.OnDismissListener {
    final FilterClickListener parent;

    FilterDismissListener(FilterClickListener filterClickListener) {
        this.parent = filterClickListener;
    }

    @Override
    public void onDismiss() {
        parent.fragment.tvFilter.setExpanded(false);
    }
}
