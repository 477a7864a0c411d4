/*
 * After the order is refunded, shows a toast and asks the activity to clear the order's table,
 * passing the table ID from orderinfobean as a string.
 */
package com.lorrarex.order.ui.activity;

import android.content.Context;

import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.http.ApiCallback;

class RefundSuccessCallback extends ApiCallback {
    final OrderMealActivity activity;

    RefundSuccessCallback(OrderMealActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(APIResult result) {
        activity.showToast("退单成功");
        activity.requestClearTable(activity.orderinfobean.getTableID() + "");
    }
}
