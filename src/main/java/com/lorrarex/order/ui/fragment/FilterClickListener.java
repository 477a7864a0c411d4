/*
 * Toggles the table-type drop-down under the filter label. The popup is built on the first click
 * and kept in the fragment, with an item listener that filters the tables and a dismiss listener
 * that resets the label's arrow.
 */
package com.lorrarex.order.ui.fragment;

import android.view.View;

import com.lorrarex.order.ui.pop.TableTypePopWindow;

/**
 * 弹出下拉菜单
 */
class FilterClickListener implements View.OnClickListener {
    final TableFragment fragment;

    FilterClickListener(TableFragment tableFragment) {
        this.fragment = tableFragment;
    }

    @Override
    public void onClick(View v) {
        // Because the popup is created only once, its listeners are attached only once; later
        // clicks reuse the same popup.
        if (fragment.mTableTypePop == null) {
            fragment.mTableTypePop = new TableTypePopWindow(fragment.getActivity());
            fragment.mTableTypePop.setListener(new FilterItemListener(this));
            fragment.mTableTypePop.setOnDismissListener(new FilterDismissListener(this));
        }
        if (fragment.mTableTypePop.isShowing()) {
            fragment.mTableTypePop.dismiss();
        } else {
            // Opening sets the arrow to expanded. Resetting it is left to the dismiss listener,
            // which runs on every dismissal of the popup.
            fragment.mTableTypePop.showAsDropDown(fragment.tvFilter);
            fragment.tvFilter.setExpanded(true);
        }
    }
}
