/*
 * Feeds cart dishes to an AdapterView, one row per DishItemBean in the list given to the
 * constructor. That list is kept by reference and read on every call. Each row shows the name, a ￥
 * price rounded by NumberUtils, a quantity stepper, and a flow of description tags rebuilt on each
 * getView. Stepper changes go to a CartMenuChangeListener made per bind with this adapter, the
 * parent and the row position.
 */
package com.lorrarex.order.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.util.LogUtils;
import com.lorrarex.order.R;
import com.lorrarex.order.bean.DishItemBean;
import com.lorrarex.order.bean.DishSetDetail;
import com.lorrarex.order.bean.DishTasteBean;
import com.lorrarex.order.ui.custom.AddAndSubView;
import com.lorrarex.order.util.MenuChangeListener;
import com.lorrarex.order.util.NumberUtils;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends BaseAdapter {

    private List<DishItemBean> dishItems;
    MenuChangeListener callback;
    Context context;

    public CartAdapter(List<DishItemBean> dishItems,Context context) {
        this.context=context;
        this.dishItems = dishItems;
    }

    public void setCallback(MenuChangeListener callback) {
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return dishItems.size();
    }

    @Override
    public Object getItem(int position) {
        return dishItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow rows, not dishes, when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled. A view is inflated, and its holder stored as the tag, only when no
        // convertView is offered; otherwise the holder is read back from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_cart, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final DishItemBean bean = dishItems.get(position);
        // Every view is set on each call, since a recycled row still shows the previous dish's
        // values.
        holder.addAndSubView.setNumber(bean.getCartNum());
        holder.textDishName.setText(bean.getDishName());
        holder.textPrice.setText("￥" + NumberUtils.formatRounded(bean.getPrice()));
        // A fresh listener is attached on each bind, so the stepper reports the position of the
        // dish now in this row.
        holder.addAndSubView.setListener(new CartMenuChangeListener(this,parent,position));
        List<String> desc = new ArrayList<>();
        // The tag adapter wraps desc while it is still empty; it holds the same list object, so
        // the tags added below are what it shows.
        final TagAdapter<String> tagAdapter = new CartTagAdapter(this,desc);
        // A market-price dish gets only one tag. Any other dish gets its unit name, taste name,
        // one formatted entry per feed (name and value), and each combo part's name. Empty unit or
        // taste names are skipped. getDishUnit, getDishTaste and getFeedList must be non-null
        // here; getComboList may be null. Example: unit and taste set, two feeds and no combo list
        // gives four tags.
        if (bean.getIsMarketPriceDish()) {
            desc.clear();
            desc.add("时价菜");
        } else {
            desc.clear();
            if(!TextUtils.isEmpty(bean.getDishUnit().getUnitName())){
                desc.add(bean.getDishUnit().getUnitName());
            }
            if(!TextUtils.isEmpty(bean.getDishTaste().getTasteName())){
                desc.add(bean.getDishTaste().getTasteName());
            }
            if (bean.getFeedList().size() > 0) {
                for (DishTasteBean feed : bean.getFeedList()) {
                    desc.add(context.getString(R.string.format_taste_feed, feed.getTasteName(), feed.getValue()));
                }
            }
            if (bean.getComboList() != null) {
                for (DishSetDetail detail : bean.getComboList()) {
                    desc.add(detail.getDishName());
                }
            }
        }
        LogUtils.log("desc.size()----"+desc.toString());
        // With no tags the flow is hidden, so a recycled row does not keep showing the last dish's
        // tags.
        if (desc.size() > 0) {
            holder.flowDesc.setVisibility(View.VISIBLE);
            holder.flowDesc.setAdapter(tagAdapter);
            tagAdapter.notifyDataChanged();
        }else{
            holder.flowDesc.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds the views of one cart row; ButterKnife.bind fills the annotated fields from the row
     * view.
     */
    static class ViewHolder {
        @BindView(R.id.item_cart_rootView)
        LinearLayout rootView;
        @BindView(R.id.item_cart_text_dishName)
        TextView textDishName;
        @BindView(R.id.item_cart_flow_desc)
        TagFlowLayout flowDesc;
        @BindView(R.id.item_cart_text_price)
        TextView textPrice;
        @BindView(R.id.item_cart_addAndSubView)
        AddAndSubView addAndSubView;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
