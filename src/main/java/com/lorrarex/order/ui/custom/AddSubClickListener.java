/*
 * Handles both stepper buttons of an AddAndSubView, telling them apart by tag, keeps the count at
 * zero or above, and then reports it to the view's listener.
 */
package com.lorrarex.order.ui.custom;

import android.view.View;

class AddSubClickListener implements View.OnClickListener {
    final AddAndSubView view;

    AddSubClickListener(AddAndSubView view) {
        super();
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        String temp = view.numberEdit.getText().toString();
        // Steps from the stored number, not from the field text; the text only decides whether to
        // step, and empty text resets to 0. Example: number 0 and minus gives -1, which is below
        // 0, so it returns to 0 and the field is left alone.
        if (temp != null && !temp.equals("")) {
            if (v.getTag().equals("+")) {
                view.number++;
                // The count is below 1 after the increment only when it started negative or
                // wrapped past Integer.MAX_VALUE, and then the step is undone.
                if (view.number < 1) {
                    view.number--;
                } else {
                    view.numberEdit.setText(String.valueOf(view.number));
                }
            } else if (v.getTag().equals("-")) {
                view.number--;
                if (view.number < 0) {
                    view.number++;
                } else {
                    view.numberEdit.setText(String.valueOf(view.number));
                }
            }

        } else {
            view.number = 0;
            view.numberEdit.setText("0");
        }
        // Runs on every click, even when the count did not change, and needs setListener to have
        // been called first.
        view.listener.onValueChanged(view, view.number);
    }
}
