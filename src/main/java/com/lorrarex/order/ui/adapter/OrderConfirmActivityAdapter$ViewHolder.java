package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;

/**
 * Views of one dish row. The fields stay non-private so the binding can assign them.
 */
class OrderConfirmActivityAdapter$ViewHolder {
      @BindView(R.id.tv_order_name)  TextView tvOrderName;
      @BindView(R.id.tv_order_desc)  TextView tvOrderDesc;
      @BindView(R.id.tv_order_money)  TextView tvOrderMoney;
      @BindView(R.id.tv_order_num)  TextView tvOrderNum;
      OrderConfirmActivityAdapter$ViewHolder(View view) {
          ButterKnife.bind(this, view);
      }
  }
