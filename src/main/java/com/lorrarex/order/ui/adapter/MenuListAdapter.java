/*
 * Shows one row per DishtypeInfo: a heading built from format_dishType_desc and the type name, and
 * a MyGridView whose dishes come from a nested MenuGridAdapter. Each bind creates a new grid
 * adapter, fills it with that type's dish list and installs a MenuListItemClickListener holding
 * this adapter, the row position and the grid adapter. The callback given to setListener sits in a
 * package-visible field.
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
import com.lorrarex.order.bean.DishtypeInfo;
import com.lorrarex.order.ui.custom.MyGridView;

import java.util.List;

public class MenuListAdapter extends BaseAdapter {

    private List<DishtypeInfo> types;

    private Context context;

    MenuListAdapterCallback listener;

    public MenuListAdapter(Context context, List<DishtypeInfo> types) {
        this.context = context;
        this.types = types;
    }

    public void setListener(MenuListAdapterCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Object getItem(int position) {
        return types.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(context);
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_menu_lv, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.textDishTypeName.setText(context.getString(R.string.format_dishType_desc, types.get(position).getTypeName()));
        // A new grid adapter per bind keeps a recycled row from showing the previous row's dishes;
        // each one measures the display again in its constructor.
        MenuGridAdapter adapter = new MenuGridAdapter(context);
        viewHolder.gridView.setAdapter(adapter);
        // setDishes copies the list but does not notify, so notifyDataSetChanged has to follow it.
        adapter.setDishes(types.get(position).getDishList());
        adapter.notifyDataSetChanged();
        // Replaced on each bind, so clicks report this row's current position and its own grid
        // adapter.
        viewHolder.gridView.setOnItemClickListener(new MenuListItemClickListener(this, position, adapter));

        return convertView;
    }

    /**
     * Caches the row's root, heading text and grid; ButterKnife.bind fills them by id.
     */
    static class ViewHolder {
        @BindView(R.id.item_menu_lv_rootView)
        LinearLayout rootView;
        @BindView(R.id.item_menu_lv_text_dishTypeName)
        TextView textDishTypeName;
        @BindView(R.id.item_menu_lv_gridView)
        MyGridView gridView;

        ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
