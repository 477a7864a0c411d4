/*
 * Reports the result of a take-meal request: on success the server's message text appears as a
 * toast in the take-meal fragment. Failures are left to the base ApiCallback.
 */
package com.lorrarex.order.ui.fragment;

import android.content.Context;

import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.http.ApiCallback;

/**
 * 取餐回调
 */
class TakeMealCallback extends ApiCallback {
    final TakeMealFragment fragment;

    TakeMealCallback(TakeMealFragment takeMealFragment, Context context) {
        super(context);
        this.fragment = takeMealFragment;
    }

    @Override
    public void onSuccess(APIResult response) {
        fragment.showToast(response.message);
    }
}
