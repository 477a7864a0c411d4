/*
 * Routes InputDialog's confirm and cancel clicks to its InputListener and passes the typed text on
 * confirm.
 */
package com.lorrarex.order.ui.custom;

import android.view.View;

import com.lorrarex.order.R;

class InputClickListener implements View.OnClickListener{

    final InputDialog dialog;
    InputClickListener(InputDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.confirm:
                // The EditText is read at click time, so the listener gets the current text, which
                // may be empty.
                dialog.listener.onConfirm(dialog.inputEdit.getText().toString());
                break;

            case R.id.cancel:
                dialog.listener.onCancel();
                break;
        }
    }
}
