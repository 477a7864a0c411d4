/*
 * Finishes the clear-table step: once the server confirms, it shows a toast, drops the local cart
 * kept for that table and reloads the fragment's data so the table list shows the new state.
 */
package com.lorrarex.order.ui.fragment;

import android.content.Context;

import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.http.ApiCallback;
import com.lorrarex.order.ui.custom.ToastUtil;

/**
 * 清扫桌台成功回调
 */
class ClearTableSuccessCallback extends ApiCallback {
    final TableFragment fragment;
    final String tableId;

    ClearTableSuccessCallback(TableFragment tableFragment, Context context, String tableId) {
        super(context);
        this.fragment = tableFragment;
        this.tableId = tableId;
    }

    @Override
    public void onSuccess(APIResult response) {
        ToastUtil.showMessage(fragment.getActivity(), "清台成功");
        // tableId must parse as an int; otherwise Integer.valueOf throws NumberFormatException
        // before initData runs.
        fragment.mApp.getCartCache().removeCart(Integer.valueOf(tableId));
        fragment.initData();
    }
}
