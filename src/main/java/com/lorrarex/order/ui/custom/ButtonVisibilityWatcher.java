/*
 * Watches an AddAndSubView's number field and, after each edit, hides the minus button and the
 * field when the text reads 0, and shows them otherwise.
 */
package com.lorrarex.order.ui.custom;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class ButtonVisibilityWatcher implements TextWatcher {
    final AddAndSubView view;

    ButtonVisibilityWatcher(AddAndSubView view) {
        super();
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text leaves visibility as it was.
        if (!TextUtils.isEmpty(s.toString())) {
            // Acts only when a listener is set and hideAtZero is nonzero. A plain constructor
            // leaves hideAtZero at 0.
            if (view.listener != null && view.hideAtZero != 0) {
                // Parses the text as an int, so a value past the int range throws. INVISIBLE keeps
                // the views' space, so the row does not shift, and the plus button is never
                // changed here.
                if (Integer.parseInt(s.toString()) == 0) {
                    view.subButton.setVisibility(View.INVISIBLE);
                    view.numberEdit.setVisibility(View.INVISIBLE);
                } else {
                    view.subButton.setVisibility(View.VISIBLE);
                    view.numberEdit.setVisibility(View.VISIBLE);
                }
            }

        }

    }
}
