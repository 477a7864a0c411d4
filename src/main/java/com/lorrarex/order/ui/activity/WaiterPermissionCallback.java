/*
 * Stores the waiter's permissions, parsed from the response, on PaymentActivity and then requests
 * the payment-method list. The permissions are set first, so they are in place before
 * getPayMethodList runs.
 */
package com.lorrarex.order.ui.activity;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.bean.WaiterPermission;
import com.lorrarex.order.http.ApiCallback;

class WaiterPermissionCallback extends ApiCallback {
    final PaymentActivity activity;

    WaiterPermissionCallback(PaymentActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(APIResult result) {
        //请求到权限后，获取结算页支付方式列表
        activity.waiterPermission = JSON.parseObject(result.data, WaiterPermission.class);
        activity.getPayMethodList();
    }
}
