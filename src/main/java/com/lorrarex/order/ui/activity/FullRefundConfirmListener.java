package com.lorrarex.order.ui.activity;

import android.content.DialogInterface;

class FullRefundConfirmListener implements DialogInterface.OnClickListener {
    final RefundDishListener holder;

    FullRefundConfirmListener(RefundDishListener holder) {
        this.holder = holder;
    }

    /**
     * Confirming the full-refund prompt cancels the whole order rather than refunding the dish.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        holder.holder.activity.requestCancelOrder();
    }
}
