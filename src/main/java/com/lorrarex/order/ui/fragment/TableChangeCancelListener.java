/*
 * Keeps the table fragment and the dialog it was built with. A click dismisses exactly that dialog
 * instance, so each dialog needs its own listener.
 */
package com.lorrarex.order.ui.fragment;

import android.view.View;

import com.lorrarex.order.ui.pop.TableChangeDialog;

/**
 * Only closes the table-change dialog; no request is sent.
 */
class TableChangeCancelListener implements View.OnClickListener {
    final TableFragment fragment;
    final TableChangeDialog dialog;

    TableChangeCancelListener(TableFragment fragment, TableChangeDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
