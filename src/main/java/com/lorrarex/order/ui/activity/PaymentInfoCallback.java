/*
 * Loads the order for the payment screen and rebuilds the voucher list from it. It then refreshes
 * the view and checks the cash permission, in that order.
 */
package com.lorrarex.order.ui.activity;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.bean.OrderInfoBean;
import com.lorrarex.order.bean.VoucherBean;
import com.lorrarex.order.http.ApiCallback;

class PaymentInfoCallback extends ApiCallback {
    final PaymentActivity activity;

    PaymentInfoCallback(PaymentActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(APIResult result) {
        activity.mOrderInfo = JSON.parseObject(result.data, OrderInfoBean.class);
        activity.voucherList.clear();
        activity.voucherList.addAll(activity.mOrderInfo.getVoucherVOList());
        // The opt-out entry is appended only when at least one voucher exists, so an order without
        // vouchers gets an empty list rather than a lone opt-out choice.
        if (activity.voucherList.size() > 0)
            activity.voucherList.add(new VoucherBean("不使用代金券"));
        activity.refreshView();
        activity.checkCashPermission();
    }
}
