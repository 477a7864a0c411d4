/*
 * Lists DishItemBean entries as single-text rows showing each dish name, and reuses row views
 * through a holder kept in the view tag. The list reference is kept exactly as given, so changes
 * the caller makes to it appear once the adapter is notified.
 */
package com.lorrarex.order.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;
import com.lorrarex.order.bean.DishItemBean;

import java.util.List;

public class SearchDishActivityAdapter extends BaseAdapter {

    private Context context;
    private List<DishItemBean> dishes;

    public SearchDishActivityAdapter(Context context, List<DishItemBean> dishes) {
        this.context = context;
        this.dishes = dishes;
    }

    @Override
    public int getCount() {
        return dishes.size();
    }

    @Override
    public Object getItem(int i) {
        return dishes.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Item ids are just positions, so they do not stay attached to a dish when the list
        // changes.
        return i;
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ItemViewHolder itemViewHolder;
        if (view == null) {
            // Inflating against viewGroup with attachToRoot false applies the parent's layout
            // parameters without adding the row to it; the AdapterView adds the row itself.
            view = LayoutInflater.from(context).inflate(R.layout.item_search, viewGroup, false);
            itemViewHolder = new ItemViewHolder(view);
            view.setTag(itemViewHolder);
        }else{
            itemViewHolder= (ItemViewHolder) view.getTag();
        }
        itemViewHolder.tv_search.setText(dishes.get(i).getDishName());

        return view;
    }

    static class ItemViewHolder {

        @BindView(R.id.tv_search)
        TextView tv_search;
        public ItemViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
