/*
 * Click handler tied to a TableChangeDialog that moves an order from one table to another. When
 * the dialog's selected table has status 1, it sends the change-table request. The request carries
 * the session id, shop id, order id, the old table id and the chosen table's id and name.
 * TableChangeCallback then dismisses the dialog and calls initData. Any other status dismisses the
 * dialog and shows a toast that the table cannot take the order.
 */
package com.lorrarex.order.ui.fragment;

import android.view.View;

import com.lorrarex.order.OrderApp;
import com.lorrarex.order.bean.TableArea.TableListBean;
import com.lorrarex.order.http.ApiClient;
import com.lorrarex.order.http.ApiUrl;
import com.lorrarex.order.ui.pop.TableChangeDialog;

import java.util.HashMap;

class TableSelectListener implements View.OnClickListener {
    final TableFragment fragment;
    final TableChangeDialog dialog;
    final TableListBean table;

    TableSelectListener(TableFragment fragment, TableChangeDialog dialog, TableListBean table) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.table = table;
    }

    @Override
    public void onClick(View view) {
        if (dialog.getSelectedStatus() == 1) {
            HashMap<String, String> params = new HashMap<>();
            params.put("sid", OrderApp.getSid());
            // Numeric ids are turned into strings, by appending "" or by String.valueOf, because
            // the request map holds String values only.
            params.put("shopID", OrderApp.getShopId() + "");
            params.put("orderID", table.getOrderID());
            params.put("oldTableID", table.getTableID() + "");
            params.put("tableID", String.valueOf(dialog.getSelectedTableId()));
            params.put("tableName", dialog.getSelectedTableName());
            if (fragment.checkString(table.getOrderID())) {
                params.put("orderID", String.valueOf(table.getOrderID()));
            }
            // The dialog stays open until the request succeeds, since only TableChangeCallback
            // dismisses it on this path.
            ApiClient.getWithSid(ApiUrl.changeTable, params, new TableChangeCallback(this, fragment.getContext()));
        } else {
            dialog.dismiss();
            fragment.showToast("桌台被占用，虚拟，脏台，不可转");
        }
    }
}
