package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;
import com.lorrarex.order.ui.custom.MyGridView;

/**
 * Holds the row title and nested grid. The grid is a MyGridView bound by id item_menu_lv_gridView.
 */
class MenuListAdapter$ViewHolder {
    @BindView(R.id.item_menu_lv_rootView)
    LinearLayout rootView;
    @BindView(R.id.item_menu_lv_text_dishTypeName)
    TextView textDishTypeName;
    @BindView(R.id.item_menu_lv_gridView)
    MyGridView gridView;

    MenuListAdapter$ViewHolder(View convertView) {
        ButterKnife.bind(this, convertView);
    }
}
