/*
 * Builds one row per TableArea, each holding the area's name and a nested grid of its tables.
 * Every getView call creates a fresh TableGridAdapter and gives it that area's table list. It also
 * attaches a TableListItemClickListener built from this adapter, the row position and the grid
 * adapter, so taps resolve against the area shown in that row. Callers register a
 * TableListAdapterCallback through setListener.
 */
package com.lorrarex.order.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;
import com.lorrarex.order.bean.TableArea;
import com.lorrarex.order.ui.custom.MyGridView;
import com.lorrarex.order.util.TaggedLogger;

import java.util.List;

public class TableListAdapter extends BaseAdapter {
	
	private Context context;
	/**
	 * Package-private, so other classes in this package can read it directly; it stays null until
	 * setListener is called.
	 */
	TableListAdapterCallback listener;
	public void setListener(TableListAdapterCallback listener) {
		this.listener = listener;
	}
	private List<TableArea> areas;
	public TableListAdapter(Context context, List<TableArea> areas) {
		this.context = context;
		this.areas = areas;
	}
	
	@Override
	public int getCount() {
		return areas.size();
	}

	@Override
	public Object getItem(int position) {
		return areas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
	    
		ViewHolder holder = null;
		LayoutInflater inflater = LayoutInflater.from(context);
		
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.item_table_lv, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		TaggedLogger.logDebug("getCount()---"+areas.size());
		holder.textAreaName.setText(context.getString(R.string.format_area_desc, areas.get(position).getAreaName()));
			// A new grid adapter on every call means a recycled row never keeps the previous
			// area's tables.
			TableGridAdapter adapter =  new TableGridAdapter(context);
	
		 holder.gridView.setAdapter(adapter);
		// The tables are set after setAdapter, so the notifyDataSetChanged call that follows is
		// what makes the grid show them.
		adapter.setTables(areas.get(position).getList());
		adapter.notifyDataSetChanged();
		
		// This replaces any listener left on a recycled row, so the position it holds matches the
		// area just bound.
		holder.gridView.setOnItemClickListener(new TableListItemClickListener(this,position,adapter));
		return convertView;
	}
	
    static class ViewHolder {

        	@BindView(R.id.item_table_lv_rootView)
        	LinearLayout rootView;

        	@BindView(R.id.item_table_lv_text_areaName)
        	TextView textAreaName;

        	@BindView(R.id.item_table_lv_gridView)
        	MyGridView gridView;

        	ViewHolder(View view) {
        		ButterKnife.bind(this, view);
        	}
    }
}
