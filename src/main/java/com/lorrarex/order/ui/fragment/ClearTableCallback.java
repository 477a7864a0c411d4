/*
 * Runs after a void-order request succeeds: it shows a success toast, then asks the fragment to
 * clear the same table, using preData's table ID made into a string by concatenation.
 */
package com.lorrarex.order.ui.fragment;

import android.content.Context;

import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.http.ApiCallback;

/**
 * 销单成功后清台
 */
class ClearTableCallback extends ApiCallback {
    final TableFragment fragment;

    ClearTableCallback(TableFragment tableFragment, Context context) {
        super(context);
        this.fragment = tableFragment;
    }

    @Override
    public void onSuccess(APIResult response) {
        fragment.showToast("销单成功");
        fragment.requestClearTable(fragment.preData.getTableID() + "");
    }
}
