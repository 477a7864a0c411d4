/*
 * Confirm-button handler for the void-order dialog: at click time it reads the order ID from the
 * fragment's cached preData and passes it as a string to requestCancelOrder.
 */
package com.lorrarex.order.ui.fragment;

import android.content.DialogInterface;

/**
 * 确认销单
 */
class CancelOrderConfirmListener implements DialogInterface.OnClickListener {
    final CancelOrderCallback parent;

    CancelOrderConfirmListener(CancelOrderCallback cancelOrderCallback) {
        this.parent = cancelOrderCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.fragment.requestCancelOrder(String.valueOf(parent.fragment.preData.getOrderID()));
    }
}
