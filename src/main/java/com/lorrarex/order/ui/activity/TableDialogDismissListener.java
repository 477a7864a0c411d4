/*
 * Click handler that dismisses the TableChangeDialog given at construction without changing the
 * table selection on OrderConfirmActivity.
 */
package com.lorrarex.order.ui.activity;

import android.view.View;

import com.lorrarex.order.ui.pop.TableChangeDialog;

class TableDialogDismissListener implements View.OnClickListener {
    final OrderConfirmActivity activity;
    final TableChangeDialog dialog;

    TableDialogDismissListener(OrderConfirmActivity activity, TableChangeDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
