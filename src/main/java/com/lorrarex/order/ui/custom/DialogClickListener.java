/*
 * Routes ConfirmDialog's confirm and cancel clicks to the dialog's ConfirmListener.
 */
package com.lorrarex.order.ui.custom;

import android.view.View;

import com.lorrarex.order.R;

class DialogClickListener implements View.OnClickListener{

    final ConfirmDialog dialog;
    DialogClickListener(ConfirmDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        // Other view ids are ignored, and neither branch dismisses the dialog.
        switch (v.getId()){
            case R.id.confirm:
                dialog.listener.onConfirm();
                break;

            case R.id.cancel:
                dialog.listener.onCancel();
                break;
        }
    }
}
