package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The fields stay package-visible so the generated binding can assign them. The constructor fills
 * all of them from the row view.
 */
class DishSetAdapter$ViewHolder {
    @BindView(R.id.item_dish_set_tv_typeName)
    TextView tvTypeName;
    @BindView(R.id.item_dish_set_flow_dish)
    TagFlowLayout flowDish;

    DishSetAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
