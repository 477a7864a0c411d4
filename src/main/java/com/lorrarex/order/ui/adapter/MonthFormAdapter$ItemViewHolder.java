package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;

/**
 * Views of one daily row. The fields must stay non-private because the binding writes them
 * directly.
 */
class MonthFormAdapter$ItemViewHolder {
    @BindView(R.id.tv_order_num)  TextView tvOrderNum;
    @BindView(R.id.tv_sum_price)  TextView tvSumPrice;
    @BindView(R.id.tv_day)  TextView tvDay;
    @BindView(R.id.tv_month)  TextView tvMonth;
    @BindView(R.id.tv_wxpay)   TextView tv_wxpay;
    @BindView(R.id.tv_alipay)   TextView tv_alipay;

    public MonthFormAdapter$ItemViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
