package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;

/**
 * Holder for item_detail_combo, shared by type 1, feeding and taste rows. Not every row fills
 * every field.
 */
class OrderDetailActivityAdapter$ComboViewHolder {
        @BindView(R.id.tv_dish)
        TextView tvDish;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.text_price)
        TextView textPrice;
        @BindView(R.id.text_sum)
        TextView textSum;

        public OrderDetailActivityAdapter$ComboViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
