package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;
import com.lorrarex.order.ui.custom.MyGridView;

/**
 * Holds one area row: its root, the formatted area name and the grid of that area's tables.
 */
class TableListAdapter$ViewHolder {

	@BindView(R.id.item_table_lv_rootView)
	LinearLayout rootView;

	@BindView(R.id.item_table_lv_text_areaName)
	TextView textAreaName;

	@BindView(R.id.item_table_lv_gridView)
	MyGridView gridView;

	TableListAdapter$ViewHolder(View view) {
		ButterKnife.bind(this, view);
	}
}
