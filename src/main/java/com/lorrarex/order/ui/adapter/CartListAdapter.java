/*
 * Lays out cart dishes in sections for a pinned-header list. Each DishtypeInfo in the list passed
 * in is one section: its header shows the type name and its rows are its dish list. Counts and
 * items are read straight from that list on each call. Each dish row shows the name, current price
 * and a stepper, whose changes go to a CartListMenuChangeListener built with this adapter, the
 * parent and both positions.
 */
package com.lorrarex.order.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;
import com.lorrarex.order.bean.DishItemBean;
import com.lorrarex.order.bean.DishtypeInfo;
import com.lorrarex.order.ui.custom.AddAndSubView;
import com.lorrarex.order.util.MenuChangeListener;

import java.util.List;

import za.co.immedia.pinnedheaderlistview.SectionedBaseAdapter;

public class CartListAdapter extends SectionedBaseAdapter {

    private List<DishtypeInfo> groups;
    MenuChangeListener callback;

    public CartListAdapter(List<DishtypeInfo> groups) {
        this.groups = groups;
    }

    // number of dish types (sections)
    @Override
    public int getSectionCount() {
        return groups.size();
    }

    // number of dishes in a section
    @Override
    public int getCountForSection(int groupPosition) {
        // getDishList of every section must be non-null, here and when a row is bound.
        return groups.get(groupPosition).getDishList().size();
    }

    // dish at a position within its section
    @Override
    public Object getItem(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getDishList().get(childPosition);
    }

    // id of a dish within its section
    @Override
    public long getItemId(int groupPosition, int childPosition) {
        // The child index is the id, so rows at the same index in different sections share an id.
        return childPosition;
    }

    @Override
    public View getItemView(final int groupPosition, final int childPosition,
                             View convertView, ViewGroup parent) {
        ViewHolder viewChildHolder;
        // Rows are recycled through the view tag, as in the other adapters; inflation happens only
        // when no convertView is given.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_cart, null);
            viewChildHolder = new ViewHolder(convertView);
            convertView.setTag(viewChildHolder);
        } else {
            viewChildHolder = (ViewHolder) convertView.getTag();
        }
        final DishItemBean dishItemBean = groups.get(groupPosition)
                .getDishList().get(childPosition);
        viewChildHolder.textDishName.setText(dishItemBean.getDishName());
        // The price is shown by plain string concatenation, with no currency sign or rounding.
        viewChildHolder.textPrice.setText(dishItemBean.getCurrentPrice()+"");
        viewChildHolder.addAndSubView.setNumber(dishItemBean.getCartNum());
        // A new listener on each bind carries the section and child indices of the dish now shown.
        viewChildHolder.addAndSubView.setListener(new CartListMenuChangeListener(this,parent,groupPosition,childPosition));
        return convertView;
    }

    @Override
    public View getSectionHeaderView(int groupPosition, View convertView,
                             ViewGroup parent) {
        LinearLayout layout = null;
        // Headers keep no holder: convertView is cast straight to LinearLayout, and the text view
        // is found by id on each call.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = (LinearLayout) inflater.inflate(R.layout.header_item,
                    null);
        } else {
            layout = (LinearLayout) convertView;
        }
        layout.setClickable(false);

        TextView text = (TextView) layout.findViewById(R.id.textItem);
        text.setText(groups.get(groupPosition).getTypeName());
        return layout;
    }

    /**
     * Holds the three views bound for a dish row; ButterKnife.bind fills them from the row view.
     */
    static class ViewHolder {
        @BindView(R.id.item_cart_text_dishName)
        TextView textDishName;
        @BindView(R.id.item_cart_text_price)
        TextView textPrice;
        @BindView(R.id.item_cart_addAndSubView)
        AddAndSubView addAndSubView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
