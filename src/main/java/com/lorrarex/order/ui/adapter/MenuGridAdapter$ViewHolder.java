package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;

/**
 * Binds the root, name, price and sold-out image. The root here is the view the adapter resizes.
 */
class MenuGridAdapter$ViewHolder {
    @BindView(R.id.item_menu_gv_rootView)
    RelativeLayout rootView;
    @BindView(R.id.item_menu_gv_text_dishName)
    TextView textDishName;
    @BindView(R.id.item_menu_gv_text_price)
    TextView textPrice;
    @BindView(R.id.item_menu_gv_iv_sellOut)
    ImageView ivSellOut;

    MenuGridAdapter$ViewHolder(View convertView) {
        ButterKnife.bind(this, convertView);
    }
}
