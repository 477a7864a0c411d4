/*
 * Dialog button handler for the order-detail screen that only dismisses the dialog whose button
 * was pressed, whichever button it was.
 */
package com.lorrarex.order.ui.activity;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final OrderDetailActivity activity;

    DismissDialogListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
