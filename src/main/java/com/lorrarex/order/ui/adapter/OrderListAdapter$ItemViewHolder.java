package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;

/**
 * Holder for item_order_layout. tvWaiterName is bound to the tv_cus_name id, so the field name and
 * view id differ.
 */
class OrderListAdapter$ItemViewHolder {
        @BindView(R.id.tv_week_day)
        TextView tvWeekday;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.tv_cus_name)
        TextView tvWaiterName;
        @BindView(R.id.tv_serial_no)
        TextView tvSerialNo;
        @BindView(R.id.tv_desk_no)
        TextView tvDeskNo;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.iv_refund)
        ImageView ivRefund;

        public OrderListAdapter$ItemViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
