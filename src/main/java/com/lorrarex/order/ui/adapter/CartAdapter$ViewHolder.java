package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;
import com.lorrarex.order.ui.custom.AddAndSubView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Keeps a cart row's views so they are found once per inflated row, not on every bind.
 */
class CartAdapter$ViewHolder {
        @BindView(R.id.item_cart_rootView)
        LinearLayout rootView;
        @BindView(R.id.item_cart_text_dishName)
        TextView textDishName;
        @BindView(R.id.item_cart_flow_desc)
        TagFlowLayout flowDesc;
        @BindView(R.id.item_cart_text_price)
        TextView textPrice;
        @BindView(R.id.item_cart_addAndSubView)
        AddAndSubView addAndSubView;

        CartAdapter$ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
