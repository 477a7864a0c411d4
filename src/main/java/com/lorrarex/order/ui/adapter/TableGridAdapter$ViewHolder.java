package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;

/**
 * Holds one table cell: its name, the amount-or-seats text and the root, whose background shows
 * the status.
 */
class TableGridAdapter$ViewHolder {

	@BindView(R.id.item_table_gv_text_tableName)
	TextView textTableName;

	@BindView(R.id.item_table_gv_text_volume)
	TextView textVolume;

	@BindView(R.id.item_table_gv_rootView)
	RelativeLayout rootView;

	TableGridAdapter$ViewHolder(View view) {
		ButterKnife.bind(this, view);
	}
}
