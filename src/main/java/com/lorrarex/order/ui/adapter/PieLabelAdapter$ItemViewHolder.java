package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;

/**
 * Holds one pie-label row's views. ButterKnife fills the three fields from the row given to the
 * constructor.
 */
class PieLabelAdapter$ItemViewHolder {

	@BindView(R.id.iv_color)
	ImageView ivColor;

	@BindView(R.id.tv_label)
	TextView tvLabel;

	@BindView(R.id.tv_ratio)
	TextView tvRatio;

	public PieLabelAdapter$ItemViewHolder(View view) {
		ButterKnife.bind(this, view);
	}
}
