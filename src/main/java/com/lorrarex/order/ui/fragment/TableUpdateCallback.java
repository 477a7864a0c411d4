/*
 * Callback for a table update request. On success it shows a success toast on the TableFragment
 * and then calls initData on it.
 */
package com.lorrarex.order.ui.fragment;

import android.content.Context;

import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.http.ApiCallback;

class TableUpdateCallback extends ApiCallback {
    final TableFragment fragment;

    TableUpdateCallback(TableFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(APIResult response) {
        fragment.showToast("修改成功！");
        fragment.initData();
    }
}
