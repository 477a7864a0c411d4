/*
 * Forwards a quantity change for one position of the flat cart list to the cart adapter's
 * callback, then refreshes the adapter.
 */
package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.order.ui.custom.ValueChangeListener;

class CartMenuChangeListener implements ValueChangeListener {

    final ViewGroup group;
    final CartAdapter cartAdapter;
    final int position;

    CartMenuChangeListener(CartAdapter cartAdapter, ViewGroup group, int position) {
        this.cartAdapter = cartAdapter;
        this.group = group;
        this.position = position;
    }

    @Override
    public void onValueChanged(View view, int value) {

        // Section is always passed as 0 because this list has no sections; a null callback skips
        // reporting but still refreshes.
        if (cartAdapter.callback != null)
            cartAdapter.callback.onMenuChange(group, 0, position, value);
        cartAdapter.notifyDataSetChanged();
    }
}
