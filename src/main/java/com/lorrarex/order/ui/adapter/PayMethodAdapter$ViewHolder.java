package com.lorrarex.order.ui.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;

/**
 * Holder for item_payment. rootView is bound as a ConstraintLayout, so the layout root must stay
 * that type.
 */
class PayMethodAdapter$ViewHolder {
        @BindView(R.id.item_payment_rootView)
        ConstraintLayout rootView;
        @BindView(R.id.item_payment_text_name)
        TextView textName;
        @BindView(R.id.item_payment_iv_yes)
        ImageView ivYes;

        PayMethodAdapter$ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
