/*
 * Feeds a list of ChartBean entries into an AdapterView as legend rows. Each row shows the entry's
 * label, a swatch filled with its colour and its value passed through NumberUtils.formatPercent.
 * Rows are inflated once and reused through a view holder kept in the row's tag.
 */
package com.lorrarex.order.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;
import com.lorrarex.order.chart.ChartBean;
import com.lorrarex.order.util.NumberUtils;

import java.util.List;

public class PieLabelAdapter extends BaseAdapter {
	
	private Context context;
	private List<ChartBean> items;

	public PieLabelAdapter(Context context, List<ChartBean> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemViewHolder holder = null;
		// A null convertView means no recycled row is available; storing the holder in the new
		// row's tag lets the else branch recover it later without looking the views up again.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_pie_label, null);
			holder = new ItemViewHolder(convertView);
			convertView.setTag(holder);
		}
		else {
			holder = (ItemViewHolder) convertView.getTag();
		}
		
		holder.tvLabel.setText(items.get(position).label);
		holder.tvRatio.setText(NumberUtils.formatPercent(items.get(position).value));
		// Color.parseColor throws IllegalArgumentException for a string it cannot parse, so every
		// entry's color must be in a form such as "#RRGGBB".
		holder.ivColor.setBackgroundColor(Color.parseColor(items.get(position).color));
		
		return convertView;
	}
			
    static class ItemViewHolder {

        	@BindView(R.id.iv_color)
        	ImageView ivColor;

        	@BindView(R.id.tv_label)
        	TextView tvLabel;

        	@BindView(R.id.tv_ratio)
        	TextView tvRatio;

        	public ItemViewHolder(View view) {
        		ButterKnife.bind(this, view);
        	}
    }
}
