/*
 * On a successful refund request, posts a RefundEvent on the default EventBus and closes the
 * order-meal screen, without a toast or a reload.
 */
package com.lorrarex.order.ui.activity;

import android.content.Context;

import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.event.RefundEvent;
import com.lorrarex.order.http.ApiCallback;

import org.greenrobot.eventbus.EventBus;

class RefundCompleteCallback extends ApiCallback {
    final OrderMealActivity activity;

    RefundCompleteCallback(OrderMealActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(APIResult result) {
        EventBus.getDefault().post(new RefundEvent("refund message"));
        activity.finish();
    }
}
