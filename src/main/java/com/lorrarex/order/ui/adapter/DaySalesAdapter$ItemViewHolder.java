package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;

/**
 * Keeps the name, sale count, sale amount and contribution rate views of a day-sales row.
 */
class DaySalesAdapter$ItemViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_saleCount)
        TextView tv_saleCount;
        @BindView(R.id.tv_salesAmount)
        TextView tv_salesAmount;
        @BindView(R.id.tv_contributionRate)
        TextView tv_contributionRate;

        public DaySalesAdapter$ItemViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
