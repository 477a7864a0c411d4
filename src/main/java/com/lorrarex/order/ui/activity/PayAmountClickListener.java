/*
 * Opens the modify-money dialog on PaymentActivity when the selected payment type is CASHPAY or
 * OTHERPAY; any other type gets only a toast. The dialog reports the amount back through
 * ModifyMoneyListener.
 */
package com.lorrarex.order.ui.activity;

import android.view.View;

import com.lorrarex.order.ui.pop.ModifyMoneyDialog;

class PayAmountClickListener implements View.OnClickListener {
    final PaymentActivity activity;

    PayAmountClickListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The two empty branches let these types fall through to the dialog below.
        if ("CASHPAY".equals(activity.selectMethod.getPaymentType())) {
        } else if ("OTHERPAY".equals(activity.selectMethod.getPaymentType())) {
        } else {
            activity.showToast("该付款方式暂不可修改金额");
            return;
        }
        activity.dialog = new ModifyMoneyDialog(activity, new ModifyMoneyListener(this));
        // An outside tap does not close the dialog.
        activity.dialog.setCanceledOnTouchOutside(false);
        activity.dialog.show();
    }
}
