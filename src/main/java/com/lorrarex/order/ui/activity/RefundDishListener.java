/*
 * Takes the count and reason chosen in the refund dialog. If the order shows a single line and the
 * count equals that line's dish number, a prompt directs the user to cancel the whole order
 * instead. Otherwise the activity sends a refund for that dish.
 */
package com.lorrarex.order.ui.activity;

import android.support.v7.app.AlertDialog;

import com.lorrarex.order.ui.pop.StringPairCallback;

class RefundDishListener implements StringPairCallback {
    final RefundCheckCallback refundCheckCallback;

    RefundDishListener(RefundCheckCallback refundCheckCallback) {
        this.refundCheckCallback = refundCheckCallback;
    }

    @Override
    public void onValuesChosen(String refundNumber, String refundReason) {
        // mDataSet holds no lines of detail type 2, so those lines do not count toward the
        // single-line test; for example, refunding 2 of the only visible line of 2 dishes brings
        // up the prompt. Integer.valueOf throws NumberFormatException for non-numeric text.
        if (refundCheckCallback.activity.mDataSet.size() == 1 && Integer.valueOf(refundNumber) == refundCheckCallback.bean.getDishNumber()) {
            //只有一项,且全退
            //弹出提示,并调订单接口
            new AlertDialog.Builder(refundCheckCallback.activity).setTitle("提示")
                    .setMessage("菜品全退，请退单！")
                    .setNegativeButton("确定", new FullRefundConfirmListener(this))
                    .show();
        } else {
            //非单项全退
            refundCheckCallback.activity.requestRefundDish(refundCheckCallback.bean, refundNumber, refundReason);
        }
    }
}
