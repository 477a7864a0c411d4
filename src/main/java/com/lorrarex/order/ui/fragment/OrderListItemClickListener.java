package com.lorrarex.order.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lorrarex.order.ui.activity.OrderDetailActivity;

class OrderListItemClickListener implements AdapterView.OnItemClickListener {
    final OrderListFragment fragment;

    OrderListItemClickListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Row position maps to list entry position - 1. The order's customOrderID goes to the detail screen as
        // the "OrderID" string.
        fragment.startActivity(new Intent(fragment.getActivity(), OrderDetailActivity.class).putExtra("OrderID", String.valueOf(fragment.list.get(position - 1).getCustomOrderID())));
    }
}
