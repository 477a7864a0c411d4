/*
 * Fills a grid of table tiles for one area. Each tile is a square sized from the display width,
 * coloured by the table's status, and shows the order amount when an order id is present or the
 * seat count otherwise. The table list starts null and is supplied later through setTables; until
 * then getCount reports zero.
 */
package com.lorrarex.order.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;
import com.lorrarex.order.bean.TableArea;
import com.lorrarex.order.util.DensityUtils;

import java.util.List;

public class TableGridAdapter extends BaseAdapter {
	
	private Context context;
	private List<TableArea.TableListBean> tables;
	
	/**
	 * Side length of each square tile in pixels, computed once in the constructor from the display
	 * width at that moment.
	 */
	private int itemSize;

	public TableGridAdapter(Context context) {
		this.context = context;
		itemSize = (int) calculateColumnWidth();
	}
	
	private double calculateColumnWidth() {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		// Five 10dp gaps are taken off the display width and the rest is split into four columns.
		// For example, a 1080-pixel display where 10dp is 20 pixels gives (1080 - 100) / 4 = 245
		// pixels per tile.
		return (wm.getDefaultDisplay().getWidth() - DensityUtils.dip2px(context, 10.0F) * 5 ) / 4;
	}
	
	public void setTables(List<TableArea.TableListBean> tables) {
		// This only swaps the reference; the caller must call notifyDataSetChanged for the grid to
		// redraw.
		this.tables = tables;
	}

	@Override
	public int getCount() {
		return null == tables ? 0 : tables.size();
	}

	@Override
	public Object getItem(int position) {
		 return null == tables ? null : tables.get(position);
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
			convertView = inflater.inflate(R.layout.item_table_gv, null);
			// Children of a grid need AbsListView.LayoutParams, and using itemSize for both width
			// and height makes the tile square.
			android.widget.AbsListView.LayoutParams layoutParams = new android.widget.AbsListView.LayoutParams(itemSize, itemSize);
			RelativeLayout rootView = (RelativeLayout) convertView.findViewById(R.id.item_table_gv_rootView);
			rootView.setLayoutParams(layoutParams);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.textTableName.setText(tables.get(position).getTableName());
		// Status 1 and any value other than 0, 2, 3 and 4 fall through to the idle background.
		if (tables.get(position).getStatus() == 0) { // 不可用  
			holder.rootView.setBackgroundResource(R.drawable.bg_unavail);
        } else if (tables.get(position).getStatus() == 2) { // 占用
			holder.rootView.setBackgroundResource(R.drawable.bg_use);
		}else if(tables.get(position).getStatus() == 3){
			holder.rootView.setBackgroundResource(R.drawable.bg_yellow);
		}else if(tables.get(position).getStatus() == 4){ // 脏台 
			holder.rootView.setBackgroundResource(R.drawable.bg_dirty);
		}
		 else { // 空闲
			holder.rootView.setBackgroundResource(R.drawable.bg_idle);
		}
		// TextUtils.isEmpty treats both a null id and an empty id as no order, so those tables
		// show the seat count instead.
		if (!TextUtils.isEmpty(tables.get(position).getOrderID())) {
			holder.textVolume.setText(tables.get(position).getOrderMoney());
		}else {
			holder.textVolume.setText(String.format("%d座位", tables.get(position).getPropleNum()));
		}
		return convertView;
	}

    static class ViewHolder {

        	@BindView(R.id.item_table_gv_text_tableName)
        	TextView textTableName;

        	@BindView(R.id.item_table_gv_text_volume)
        	TextView textVolume;

        	@BindView(R.id.item_table_gv_rootView)
        	RelativeLayout rootView;

        	ViewHolder(View view) {
        		ButterKnife.bind(this, view);
        	}
    }
}
