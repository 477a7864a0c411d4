/*
 * Click listener that passes every click to OrderFragment.onButtonPressed with null, whatever view
 * was clicked.
 */
package com.lorrarex.order.ui.fragment;

import android.view.View;

class OrderButtonClickListener implements View.OnClickListener {
    final OrderFragment fragment;

    OrderButtonClickListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.onButtonPressed(null);
    }
}
