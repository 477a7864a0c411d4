/*
 * Hides the soft keyboard when the start-table dialog goes away. TableStatusCallback raises that
 * keyboard on the dialog's field, so this listener is what closes it on each dismissal. The host
 * activity is cast to BaseActivity, which it must be.
 */
package com.lorrarex.order.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

import com.lorrarex.order.ui.activity.BaseActivity;
import com.lorrarex.order.util.KeyboardUtils;

/**
 * 餐桌开台窗口收起监听
 */
class TableDialogDismissListener implements DialogInterface.OnDismissListener {
    final TableStatusCallback parent;

    TableDialogDismissListener(TableStatusCallback tableStatusCallback) {
        this.parent = tableStatusCallback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The fragment must still be attached here, because a null activity would throw.
        InputMethodManager imm = (InputMethodManager) parent.fragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        KeyboardUtils.hideKeyboard((BaseActivity) parent.fragment.getActivity(), imm);
    }
}
