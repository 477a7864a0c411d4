package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;
import com.lorrarex.order.ui.custom.AddAndSubView;

/**
 * Keeps the name, price and quantity views of an item_cart row.
 */
class CartListAdapter$ViewHolder {
        @BindView(R.id.item_cart_text_dishName)
        TextView textDishName;
        @BindView(R.id.item_cart_text_price)
        TextView textPrice;
        @BindView(R.id.item_cart_addAndSubView)
        AddAndSubView addAndSubView;

        CartListAdapter$ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
