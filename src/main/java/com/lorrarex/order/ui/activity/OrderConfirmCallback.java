/*
 * Completes the order-confirm screen once the order is placed. On success it re-enables the
 * confirm button, shows a toast and posts the table ID on the default EventBus. It then returns
 * RESULT_OK with the order method and the returned order ID. On failure it only re-enables the
 * button, so the order can be sent again.
 */
package com.lorrarex.order.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lidroid.xutils.exception.HttpException;
import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.http.ApiCallback;

import org.greenrobot.eventbus.EventBus;

class OrderConfirmCallback extends ApiCallback {

    final OrderConfirmActivity orderConfirmActivity;
    final int orderMethod;

    OrderConfirmCallback(OrderConfirmActivity orderConfirmActivity, Context context, int orderMethod) {
        super(context);
        this.orderConfirmActivity = orderConfirmActivity;
        this.orderMethod = orderMethod;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        super.onFailure(error, msg);
        orderConfirmActivity.mBtnConfirm.setClickable(true);
    }

    @Override
    public void onSuccess(APIResult apiResult) {
        orderConfirmActivity.mBtnConfirm.setClickable(true);
        orderConfirmActivity.showToast("下单成功");
        // Prefixing "" turns the table ID into a String, so subscribers receive a String event.
        EventBus.getDefault().post("" + orderConfirmActivity.mSelectTable.getTableID());
        Intent intent = new Intent();
        intent.putExtra("requestCode", "request_order");
        intent.putExtra("ordered_method", orderMethod);
        intent.putExtra("order_id", apiResult.data);
        // The order ID is the raw data string of the response.
        orderConfirmActivity.setResult(Activity.RESULT_OK, intent);
        orderConfirmActivity.finish();
    }
}
