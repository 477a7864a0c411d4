/*
 * Checks a table's current status before opening it. With status 1 the table is cached as
 * fragment.preData, which the void-order and clear-table callbacks later read. A StartTableDialog
 * is then shown with the fragment as its listener and the keyboard raised on field et_2; any other
 * status shows the occupied toast.
 */
package com.lorrarex.order.ui.fragment;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lorrarex.order.R;
import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.bean.TableArea.TableListBean;
import com.lorrarex.order.http.ApiCallback;
import com.lorrarex.order.ui.custom.StartTableDialog;
import com.lorrarex.order.util.KeyboardUtils;

/**
 * 桌台状态
 */
class TableStatusCallback extends ApiCallback {
    final TableFragment fragment;

    TableStatusCallback(TableFragment tableFragment, Context context, boolean showLoading) {
        super(context, showLoading);
        this.fragment = tableFragment;
    }

    @Override
    public void onSuccess(APIResult response) {
        TableListBean table = JSON.parseObject(response.data, TableListBean.class);
        // Only status 1 opens the dialog; for every other value preData keeps its previous table.
        if (table.getStatus() == 1) {
            fragment.preData = table;
            fragment.mStartTableDialog = new StartTableDialog(fragment.getActivity(), table);
            fragment.mStartTableDialog.setListener(fragment);
            fragment.mStartTableDialog.setOnDismissListener(new TableDialogDismissListener(this));
            fragment.mStartTableDialog.show();
            // The keyboard is raised only after show(); the dismiss listener set above hides it
            // again.
            KeyboardUtils.showKeyboard(fragment.mStartTableDialog.findViewById(R.id.et_2), fragment.getActivity());
        } else {
            fragment.showToast("该桌台已被占用");
        }
    }
}
