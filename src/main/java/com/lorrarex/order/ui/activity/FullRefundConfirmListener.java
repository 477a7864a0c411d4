/*
 * Confirm button of the whole-refund prompt. It reaches the OrderMealActivity through the
 * RefundDishListener and its RefundCheckCallback and asks it to cancel the order.
 */
package com.lorrarex.order.ui.activity;

import android.content.DialogInterface;

class FullRefundConfirmListener implements DialogInterface.OnClickListener {
    final RefundDishListener refundDishListener;

    FullRefundConfirmListener(RefundDishListener refundDishListener) {
        this.refundDishListener = refundDishListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        refundDishListener.refundCheckCallback.activity.requestCancelOrder();
    }
}
