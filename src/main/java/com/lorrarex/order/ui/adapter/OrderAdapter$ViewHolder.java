package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;

class OrderAdapter$ViewHolder {

    @BindView(R.id.item_order_tvType)
    TextView tvType;
    @BindView(R.id.item_order_tvTime)
    TextView tvTime;
    @BindView(R.id.item_order_tvOrderStatus)
    TextView tvOrderStatus;
    @BindView(R.id.item_order_tvOrderMoney)
    TextView tvOrderMoney;
    @BindView(R.id.item_order_tvSerialNo)
    TextView tvSerialNo;

    OrderAdapter$ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
