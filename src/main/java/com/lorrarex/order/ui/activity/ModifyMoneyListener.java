package com.lorrarex.order.ui.activity;

import com.lorrarex.order.ui.pop.MoneyConfirmCallback;

class ModifyMoneyListener implements MoneyConfirmCallback {
    final PayAmountClickListener holder;

    ModifyMoneyListener(PayAmountClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void onMoneyConfirmed(Double realMoney) {
        // Stores the edited amount and marks it modified before the amount text is refreshed.
        holder.activity.modifyMoney = realMoney;
        holder.activity.isModify = true;
        holder.activity.updateTextAmount();
    }
}
