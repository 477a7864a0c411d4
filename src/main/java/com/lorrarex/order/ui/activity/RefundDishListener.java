package com.lorrarex.order.ui.activity;

import android.support.v7.app.AlertDialog;

import com.lorrarex.order.ui.pop.StringPairCallback;

class RefundDishListener implements StringPairCallback {
    final RefundCheckCallback holder;

    RefundDishListener(RefundCheckCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onValuesChosen(String moneyStr, String refundReason) {
        // Refunding the full quantity of the only shown line would empty the order. The user is
        // told to cancel the order instead.
        if (holder.activity.mDataSet.size() == 1 && Integer.valueOf(moneyStr) == holder.bean.getDishNumber()) {
            //只有一项,且全退
            //弹出提示,并调订单接口
            new AlertDialog.Builder(holder.activity).setTitle("提示")
                    .setMessage("菜品全退，请退单！")
                    .setNegativeButton("确定", new FullRefundConfirmListener(this))
                    .show();
        } else {
            //非单项全退
            holder.activity.requestRefundDish(holder.bean, moneyStr, refundReason);
        }
    }
}
