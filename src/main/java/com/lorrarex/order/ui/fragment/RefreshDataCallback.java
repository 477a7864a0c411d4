/*
 * Success handler for table requests whose only follow-up is a reload: it calls initData on the
 * table fragment. Failures are left to the base ApiCallback.
 */
package com.lorrarex.order.ui.fragment;

import android.content.Context;

import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.http.ApiCallback;

/**
 * 刷新数据
 */
class RefreshDataCallback extends ApiCallback {
    final TableFragment fragment;

    RefreshDataCallback(TableFragment tableFragment, Context context) {
        super(context);
        this.fragment = tableFragment;
    }

    @Override
    public void onSuccess(APIResult response) {
        fragment.initData();
    }
}
