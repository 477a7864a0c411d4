/*
 * Confirm handler of the table-change dialog. When the selected table's status is 1, it copies the
 * table and its name onto OrderConfirmActivity; otherwise it shows a toast. Either way, the dialog
 * is dismissed.
 */
package com.lorrarex.order.ui.activity;

import android.view.View;

import com.lorrarex.order.ui.pop.TableChangeDialog;

class TableSelectListener implements View.OnClickListener {
    final OrderConfirmActivity activity;
    final TableChangeDialog dialog;

    TableSelectListener(OrderConfirmActivity activity, TableChangeDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only a table of status 1 is stored as the selection and shown by name.
        if (dialog.getSelectedStatus() == 1) {
            activity.mSelectTable = dialog.getSelectedTable();
            activity.mTextTableName.setText(String.valueOf(dialog.getSelectedTableName()));
            dialog.dismiss();
        } else {
            activity.showToast("桌台不可选");
            dialog.dismiss();
        }
    }
}
