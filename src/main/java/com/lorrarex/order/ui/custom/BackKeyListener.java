/*
 * Consumes Back presses on the loading dialog once LoadingDialogHelper.setCancelable(false)
 * attaches it.
 */
package com.lorrarex.order.ui.custom;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
    final LoadingDialogHelper helper;
    BackKeyListener(LoadingDialogHelper helper){
        this.helper = helper;
    }
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode,
                         KeyEvent event) {

        // Only a first, non-repeated Back event returns true and is swallowed; any other key falls
        // through to normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            return true;
        } else {
            return false;
        }
    }
}
