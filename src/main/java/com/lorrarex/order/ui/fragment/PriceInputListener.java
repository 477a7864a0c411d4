/*
 * Takes the price typed for a market-price dish chosen through MenuDishClickListener. A non-empty
 * value is passed to MenuFragment.generateDishContainPrice and the result is added to cartList.
 * The input dialog is then hidden and a PriceUpdateRunnable is run on the UI thread to update the
 * views. Cancel does nothing.
 */
package com.lorrarex.order.ui.fragment;

import android.text.TextUtils;

import com.lorrarex.order.ui.activity.BaseActivity;
import com.lorrarex.order.ui.custom.InputListener;

class PriceInputListener implements InputListener {
    final MenuDishClickListener parent;

    PriceInputListener(MenuDishClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm(String value) {
        // Empty input, or text that is not a number, is ignored and the dialog stays open.
        if (!TextUtils.isEmpty(value)) {
            try {
                parent.fragment.cartList.add(parent.fragment.generateDishContainPrice(value));
            } catch (NumberFormatException e) {
                // The add only runs if generateDishContainPrice returns, so a bad value leaves
                // cartList unchanged.
                return;
            }
            ((BaseActivity) parent.fragment.getActivity()).hideInputDialog();
            parent.fragment.getActivity().runOnUiThread(new PriceUpdateRunnable(this));
        }
    }
}
