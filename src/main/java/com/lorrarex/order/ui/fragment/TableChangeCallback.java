/*
 * Callback for the change-table request sent by TableSelectListener. On success it dismisses that
 * listener's TableChangeDialog and calls initData on its TableFragment.
 */
package com.lorrarex.order.ui.fragment;

import android.content.Context;

import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.http.ApiCallback;

class TableChangeCallback extends ApiCallback {
    final TableSelectListener parent;

    TableChangeCallback(TableSelectListener parent, Context context) {
        super(context);
        this.parent = parent;
    }

    @Override
    public void onSuccess(APIResult response) {
        parent.dialog.dismiss();
        parent.fragment.initData();
    }
}
