/*
 * When its request succeeds, calls the activity's submitOrder with the submitType given at
 * construction, so the submit step runs only after that request returns.
 */
package com.lorrarex.order.ui.activity;

import android.content.Context;

import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.http.ApiCallback;

class SubmitOrderCallback extends ApiCallback {
    final OrderConfirmActivity activity;
    final int submitType;

    SubmitOrderCallback(OrderConfirmActivity activity, Context context, int submitType) {
        super(context);
        this.activity = activity;
        this.submitType = submitType;
    }

    @Override
    public void onSuccess(APIResult result) {
        activity.submitOrder(submitType);
    }
}
