/*
 * Callback for one order list request. On success it hands the response to a ParseOrderListTask,
 * which reads this callback's fragment and isRefresh flag to decide whether the page replaces or
 * extends the list.
 */
package com.lorrarex.order.ui.fragment;

import android.content.Context;

import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.http.ApiCallback;

class OrderListLoadCallback extends ApiCallback {
    final OrderListFragment fragment;
    final boolean isRefresh;

    OrderListLoadCallback(OrderListFragment fragment, Context context, boolean showLoading, boolean isRefresh) {
        super(context, showLoading);
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(APIResult response) {
        new ParseOrderListTask(this, response).execute();
    }
}
