package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;

/**
 * Holder for the item_detail layout used by type 0 rows. All four text fields are set on every
 * bind.
 */
class OrderDetailActivityAdapter$ItemViewHolder {
        @BindView(R.id.tv_dish)
        TextView tvDish;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.text_price)
        TextView textPrice;
        @BindView(R.id.text_sum)
        TextView textSum;

        public OrderDetailActivityAdapter$ItemViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
