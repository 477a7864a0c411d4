/*
 * Handles the server's answer to a permission check made before voiding an order. If the table's
 * cached order has an ID and the returned waiter record grants the right, a confirm dialog
 * appears. Its button hands off to CancelOrderConfirmListener, which calls back into the fragment
 * to send the void request.
 */
package com.lorrarex.order.ui.fragment;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.bean.WaiterPermission;
import com.lorrarex.order.http.ApiCallback;

/**
 * 校验销单权限后确认销单
 */
class CancelOrderCallback extends ApiCallback {
    final TableFragment fragment;

    CancelOrderCallback(TableFragment tableFragment, Context context) {
        super(context);
        this.fragment = tableFragment;
    }

    @Override
    public void onSuccess(APIResult response) {
        // checkString is judged on the order ID of preData, the table cached when its start dialog
        // was built. With no ID the permission data is never parsed.
        if (!fragment.checkString(fragment.preData.getOrderID())) {
            fragment.showToast("暂无订单");
        } else {
            WaiterPermission waiter = JSON.parseObject(response.data, WaiterPermission.class);
            // Only the exact string "1" grants the right; null or any other value shows the
            // refusal toast.
            if ("1".equals(waiter.getFwyXD())) {
                new AlertDialog.Builder(fragment.getActivity()).setTitle("提示").setMessage("是否销单！").setNegativeButton("确定", new CancelOrderConfirmListener(this)).show();
            } else {
                fragment.showToast("您没有销单权限！");
            }
        }
    }
}
