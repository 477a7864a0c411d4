/*
 * Runs after the waiter-permission check for refunding a dish. Unless the permission field fwyTC
 * is exactly "1", only a toast is shown. Otherwise the refund dialog is shown and given a
 * RefundDishListener, which reaches the activity, dialog and dish line through this callback.
 */
package com.lorrarex.order.ui.activity;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.bean.DetailListBean;
import com.lorrarex.order.bean.WaiterPermission;
import com.lorrarex.order.http.ApiCallback;
import com.lorrarex.order.ui.pop.RefundDishDialog;

class RefundCheckCallback extends ApiCallback {
    final OrderMealActivity activity;
    final RefundDishDialog dialog;
    final DetailListBean bean;

    RefundCheckCallback(OrderMealActivity activity, Context context, RefundDishDialog dialog, DetailListBean bean) {
        super(context);
        this.activity = activity;
        this.dialog = dialog;
        this.bean = bean;
    }

    @Override
    public void onSuccess(APIResult result) {
        WaiterPermission waiterpermission = JSON.parseObject(result.data, WaiterPermission.class);
        if (!"1".equals(waiterpermission.getFwyTC())) {
            activity.showToast("您没有退菜权限！");
        } else {
            dialog.show();
            // The listener keeps this callback so it can later read the activity and the chosen
            // bean.
            dialog.setRefundListener(new RefundDishListener(this));
        }
    }
}
