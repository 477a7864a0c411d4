/*
 * Builds the payment list from the API's methods. Entries marked disabled ("N") are dropped, and
 * the rest are marked OTHERPAY and unselected. The list is then refilled with the current
 * selectMethod, the WXMEMBERPAY entry, cash pay when the waiter permission is "1", and finally the
 * server methods.
 */
package com.lorrarex.order.ui.activity;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.bean.PayMethod;
import com.lorrarex.order.http.ApiCallback;

import java.util.Iterator;
import java.util.List;

class PaymentMethodCallback extends ApiCallback {

    final PaymentActivity paymentActivity;

    PaymentMethodCallback(PaymentActivity paymentActivity, Context context, boolean showLoading) {
        super(context, showLoading);
        this.paymentActivity = paymentActivity;
    }

    @Override
    public void onSuccess(APIResult apiResult) {
        paymentActivity.payList.clear();
        List<PayMethod> list = JSON.parseArray(apiResult.data, PayMethod.class);

        Iterator<PayMethod> iterator = list.iterator();
        while (iterator.hasNext()) {
            PayMethod payMethod = iterator.next();
            // Only "N" disables a method; null or any other value keeps it.
            if ("N".equals(payMethod.getIsEnable())) {
                iterator.remove();
            } else {
                payMethod.setPaymentType("OTHERPAY");
                payMethod.setIsSelected(false);
            }
        }

        // The fixed entries are added first, so selectMethod is always row 0 and the server
        // methods always come last.
        paymentActivity.payList.add(paymentActivity.selectMethod);
        paymentActivity.payList.add(new PayMethod("微信会员支付", "WXMEMBERPAY", false));

        if ("1".equals(paymentActivity.waiterPermission.getFwyXJSK()))
            paymentActivity.payList.add(new PayMethod("现金支付", "CASHPAY", false));

        paymentActivity.payList.addAll(list);
        paymentActivity.adapter.notifyDataSetChanged();
        // isModify is cleared only after the list and adapter are refreshed.
        paymentActivity.isModify = false;
    }
}
