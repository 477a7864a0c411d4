/*
 * Receives the amount confirmed in the modify-money dialog and stores it on PaymentActivity as
 * modifyMoney. It then sets isModify and calls updateTextAmount to refresh the shown amount.
 */
package com.lorrarex.order.ui.activity;

import com.lorrarex.order.ui.pop.MoneyConfirmCallback;

class ModifyMoneyListener implements MoneyConfirmCallback {
    final PayAmountClickListener payAmountClickListener;

    ModifyMoneyListener(PayAmountClickListener payAmountClickListener) {
        this.payAmountClickListener = payAmountClickListener;
    }

    @Override
    public void onMoneyConfirmed(Double realMoney) {
        payAmountClickListener.activity.modifyMoney = realMoney;
        payAmountClickListener.activity.isModify = true;
        payAmountClickListener.activity.updateTextAmount();
    }
}
