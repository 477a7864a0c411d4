/*
 * Handles the pay request's response, whose data is a JSON object with resultCode and
 * resultMessage. On code "1" it shows the message, posts the order's table ID as a String event on
 * the default EventBus, returns RESULT_OK with requestCode request_pay to the caller and closes
 * PaymentActivity. Any other code only shows the message.
 */
package com.lorrarex.order.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.http.ApiCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

class PaymentCallback extends ApiCallback {
    final PaymentActivity activity;

    PaymentCallback(PaymentActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(APIResult result) throws JSONException {
        // getString throws JSONException when a key is missing, and onSuccess declares it, so the
        // exception propagates out of this method.
        JSONObject object = new JSONObject(result.data);
        if ("1".equals(object.getString("resultCode"))) {
            activity.showToast(object.getString("resultMessage"));
            // The event is a plain String, so EventBus delivers it to String subscribers.
            EventBus.getDefault().post(activity.mOrderInfo.getTableID() + "");
            Intent intent = new Intent();
            intent.putExtra("requestCode", "request_pay");
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            activity.showToast(object.getString("resultMessage"));
        }
    }
}
