/*
 * Shows one list row per DishSetItem: a title built from the item's type and a TagFlowLayout of
 * its DishSetDetail entries. getView reuses a row's ViewHolder through the view tag. On each bind
 * it creates a fresh DishSetTagAdapter and sets the selection limit and listener by item type: "1"
 * allows one pick, "2" allows up to getSelectDishCount picks, and "3" marks every detail checked.
 * The list is held by reference, so items and their details are shared with the caller, and type
 * "3" rows change the details' checked flags.
 */
package com.lorrarex.order.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;
import com.lorrarex.order.bean.DishSetDetail;
import com.lorrarex.order.bean.DishSetItem;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class DishSetAdapter extends BaseAdapter {

    private List<DishSetItem> items;
    Context context;

    public DishSetAdapter(Context context, List<DishSetItem> items) {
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
        ViewHolder viewHolder;
        // A null convertView means there is no row to recycle, so the row is inflated and its
        // holder is kept in the tag; later binds skip the view lookups.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dish_set, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        DishSetItem item = items.get(position);
        viewHolder.tvTypeName.setText(buildTitle(item));

        // A new tag adapter is built on each bind, so a recycled flow layout never keeps the
        // previous row's details.
        TagAdapter<DishSetDetail> dishSetTagAdapter = new DishSetTagAdapter(this, item.getDishSetDetailList(), item);
        viewHolder.flowDish.setAdapter(dishSetTagAdapter);
        // Any type string other than "1", "2" or "3" sets neither a limit nor a listener here.
        if ("1".equals(item.getItemType())) {//单选
            viewHolder.flowDish.setMaxSelectCount(1);
            viewHolder.flowDish.setOnSelectListener(new DishSetSelectListener(this, item));
        } else if ("2".equals(item.getItemType())) {//多选
            // For type "2" the limit comes from the item; a select count of 2, for example, lets
            // at most two details be selected at once.
            viewHolder.flowDish.setMaxSelectCount(item.getSelectDishCount());
            viewHolder.flowDish.setOnSelectListener(new DishSetCheckListener(this, item));
        } else if ("3".equals(item.getItemType())) {//全选
            // -1 lifts the selection limit. Every detail is then marked checked in the data itself
            // on each bind, and a recycled row's listener is taken off.
            viewHolder.flowDish.setMaxSelectCount(-1);
            viewHolder.flowDish.setOnSelectListener(null);
            for (int i = 0; i < item.getDishSetDetailList().size(); i++) {
                item.getDishSetDetailList().get(i).setIsChecked(true);
            }
        }
        // Refreshes the tag views after the type "3" loop may have changed checked flags, so the
        // flags already show on this bind.
        dishSetTagAdapter.notifyDataChanged();
        return convertView;
    }

    @NonNull
    private String buildTitle(DishSetItem item) {
        String title = "";
        switch (item.getItemType()) {
            case "1"://单选
                title = item.getDishTypeName() + "（单选）";
                break;

            case "2"://多选
                title = context.getString(R.string.format_more_select_desc, item.getDishTypeName(),
                        item.getSelectDishCount(), item.getDishSetDetailList().size());
                break;

            case "3"://全选
                title = item.getDishTypeName() + "（全选）";
                break;

            default:
                break;
        }
        return title;
    }

    /**
     * Caches one row's title text and flow layout; ButterKnife.bind fills the two annotated fields
     * from the row view by id.
     */
    static class ViewHolder {
        @BindView(R.id.item_dish_set_tv_typeName)
        TextView tvTypeName;
        @BindView(R.id.item_dish_set_flow_dish)
        TagFlowLayout flowDish;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
