/*
 * Watches a count field on the order-confirm screen. After each edit it copies the entered number
 * into every must-order dish, then recomputes the total and redraws the list. Only
 * afterTextChanged acts; the other two callbacks are empty.
 */
package com.lorrarex.order.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorrarex.order.bean.DishItemBean;

class DishCountWatcher implements TextWatcher {
    final OrderConfirmActivity activity;

    DishCountWatcher(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every must-order dish gets the same count from the field. Text failing checkString, or
        // too long for an int, counts as zero.
        for (DishItemBean child : activity.mMustOrderDishs) {
            if (activity.checkString(s.toString())) {
                try {
                    child.setCartNum(Integer.valueOf(s.toString()));
                } catch (NumberFormatException e) {
                    child.setCartNum(0);
                }
            } else {
                child.setCartNum(0);
            }

        }
        // The total is recomputed only after all counts are set, so it sees the new values; the
        // adapter refresh comes next so the rows show them.
        activity.updateTotalPrice();
        activity.mAdapter.notifyDataSetChanged();
    }
}
