package com.lorrarex.order.ui.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;
import com.lorrarex.order.ui.custom.AddAndSubView;

/**
 * Holds the cell root, name label and counter. All three must exist in item_feeding or binding
 * fails.
 */
class FeedGridAdapter$ViewHolder {
    @BindView(R.id.item_feeding_rootView)
    ConstraintLayout rootView;
    @BindView(R.id.tv_tasteName)
    TextView tvTasteName;
    @BindView(R.id.addAndSubView)
    AddAndSubView addAndSubView;

    FeedGridAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
