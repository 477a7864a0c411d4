/*
 * Click handler that dismisses the AddDishesDialog given at construction, leaving the
 * OrderMealActivity it also holds untouched.
 */
package com.lorrarex.order.ui.activity;

import android.view.View;

import com.lorrarex.order.ui.pop.AddDishesDialog;

class AddDishesDismissListener implements View.OnClickListener {
    final OrderMealActivity activity;
    final AddDishesDialog dialog;

    AddDishesDismissListener(OrderMealActivity activity, AddDishesDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
