package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;

/**
 * Holder for item_edit. retreat is the icon the adapter shows or hides by dish status and edit
 * mode.
 */
class OrderMealActivityAdapter$ItemViewHolder {
        @BindView(R.id.tv_order_name)
        TextView tv_order_name;
        @BindView(R.id.tv_order_num)
        TextView tv_order_num;
        @BindView(R.id.retreat)
        ImageView retreat;
        @BindView(R.id.tv_order_size)
        TextView tv_order_size;
        @BindView(R.id.text_price)
        TextView text_price;

        public OrderMealActivityAdapter$ItemViewHolder(View view) {
            ButterKnife.bind(this, view);
            //初始化子view
        }
    }
