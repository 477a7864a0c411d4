package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;

/**
 * Holds the single dish-name text view, bound by ButterKnife.
 */
class SearchDishActivityAdapter$ItemViewHolder {

    @BindView(R.id.tv_search)
    TextView tv_search;
    public SearchDishActivityAdapter$ItemViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
