/*
 * Handles a successful dish-refund request from the order-meal screen. It shows a toast, posts a
 * RefundEvent on the default EventBus for other subscribers, and reloads the order through
 * initData.
 */
package com.lorrarex.order.ui.activity;

import android.content.Context;

import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.event.RefundEvent;
import com.lorrarex.order.http.ApiCallback;

import org.greenrobot.eventbus.EventBus;

class DishRefundCallback extends ApiCallback {
    final OrderMealActivity activity;

    DishRefundCallback(OrderMealActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(APIResult result) {
        activity.showToast("退菜成功");
        EventBus.getDefault().post(new RefundEvent("refund message"));
        // Reloading afterwards makes the screen show the server's state after the refund.
        activity.initData();
    }
}
