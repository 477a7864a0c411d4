/*
 * Marks the tapped payment method as the only selected entry in PaymentActivity's payList, stores
 * it as selectMethod, and refreshes the list and the shown amount.
 */
package com.lorrarex.order.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.lorrarex.order.bean.PayMethod;

class PayMethodItemClickListener implements AdapterView.OnItemClickListener {
    final PaymentActivity activity;

    PayMethodItemClickListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the row at position is flagged and every other row is cleared; for example, tapping
        // position 1 of three rows sets the flags to false, true, false.
        for (int i = 0; i < activity.payList.size(); i++) {
            if (position == i) {
                activity.payList.get(i).setIsSelected(true);
            } else {
                activity.payList.get(i).setIsSelected(false);
            }
            activity.adapter.notifyDataSetChanged();
            activity.selectMethod = activity.payList.get(position);
            activity.updateTextAmount();
        }
    }
}
