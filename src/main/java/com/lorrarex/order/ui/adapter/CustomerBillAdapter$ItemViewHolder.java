package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;

/**
 * Keeps the six views of an order row; tvWaiterName is bound to tv_cus_name and holds the customer
 * name.
 */
class CustomerBillAdapter$ItemViewHolder {
        @BindView(R.id.tv_week_day)
        TextView tvWeekday;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_cus_name)
        TextView tvWaiterName;
        @BindView(R.id.tv_serial_no)
        TextView tvSerialNo;
        @BindView(R.id.tv_desk_no)
        TextView tvDeskNo;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        public CustomerBillAdapter$ItemViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
