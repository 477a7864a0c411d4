package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;
import com.lorrarex.order.ui.custom.AddAndSubView;

/**
 * Holds one menu row's subviews. ButterKnife fills the annotated fields, so each id must be in the
 * row layout with a matching view type.
 */
class TestSectionedAdapter$ViewHolder {
    @BindView(R.id.tv_dish_name)
    TextView tvDishName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.img_sell)
    ImageView imgSell;
    @BindView(R.id.select_spec)
    TextView selectSpec;
    @BindView(R.id.addAndSub)
    AddAndSubView addAndSub;
    @BindView(R.id.rootView)
    LinearLayout rootView;

    TestSectionedAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
