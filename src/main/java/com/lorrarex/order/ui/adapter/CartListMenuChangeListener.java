/*
 * Relays a quantity change from one cart row, identified by its section and row, to the cart list
 * adapter's callback and then redraws the whole adapter so the list shows the new value.
 */
package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.order.ui.custom.ValueChangeListener;

class CartListMenuChangeListener implements ValueChangeListener {
    final int section;
    final int row;
    final ViewGroup group;
    final CartListAdapter cartListAdapter;

    CartListMenuChangeListener(CartListAdapter cartListAdapter, ViewGroup group, int section, int row) {
        this.cartListAdapter = cartListAdapter;
        this.group = group;
        this.section = section;
        this.row = row;
    }

    @Override
    public void onValueChanged(View view, int value) {
        // The callback is optional; when it is null the change goes unreported, but the list is
        // still refreshed.
        if (cartListAdapter.callback != null) {
            cartListAdapter.callback.onMenuChange(group, section, row, value);
        }
        cartListAdapter.notifyDataSetChanged();
    }
}
