/*
 * On click, takes the dish at the stored position in the order adapter's dish list and hands it to
 * the adapter's refund listener; the position must still be valid in that list.
 */
package com.lorrarex.order.ui.adapter;

import android.view.View;

class OrderRefundClickListener implements View.OnClickListener {
    final int position;
    final OrderMealActivityAdapter adapter;

    OrderRefundClickListener(OrderMealActivityAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.retreatListener.onRefund(adapter.dishes.get(position));
    }
}
