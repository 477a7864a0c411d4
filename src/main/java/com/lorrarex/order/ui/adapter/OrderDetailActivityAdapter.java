/*
 * Flattens an order's detail lines into one list for a ListView and renders four kinds of row. In
 * that list each line is followed by its feeding entries, parsed from JSON, and then by a taste
 * row. The constructor builds the flat items list once and also writes each non-combo line's sum
 * price into its bean. getItemViewType classifies each entry, and getView picks the layout and
 * holder by that type. Only type 0 uses the plain dish layout; the other three share the combo
 * layout and its holder.
 */
package com.lorrarex.order.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lorrarex.order.R;
import com.lorrarex.order.bean.DetailListBean;
import com.lorrarex.order.bean.DishTasteBean;
import com.lorrarex.order.bean.FeedListBean;
import com.lorrarex.order.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivityAdapter extends BaseAdapter {
    private Context context;
    private List<DetailListBean> detailBeans;
    /**
     * Mixed list of DetailListBean, FeedListBean and DishTasteBean entries in display order. It is
     * built only in the constructor, so later changes to detailBeans do not change the rows shown.
     */
    private List<Object> items = new ArrayList<>();

    public OrderDetailActivityAdapter(Context context, List<DetailListBean> detailBeans) {
        this.context = context;
        this.detailBeans = detailBeans;
        // Example: a line with two feedings in its JSON and a taste name yields four entries, in
        // this order: the line, two feed rows, then one taste row.
        for (DetailListBean bean : detailBeans) {
            items.add(bean);
            if (!TextUtils.isEmpty(bean.getFeedingJson())) {
                List<FeedListBean> feedListBeans = JSON.parseArray(bean.getFeedingJson(), FeedListBean.class);
                items.addAll(feedListBeans);
            }
            // Detail type 2 keeps its sum price as given. Other lines get price times count plus
            // the feeding price, e.g. 12.5 × 2 + 3 = 28, which getView later shows rounded.
            if (bean.getDetailType() != 2) {
                bean.setSumPrice(bean.getPrice() * bean.getDishNumber() + bean.getFeedingPrice());
            }
            if (!TextUtils.isEmpty(bean.getTasteName())) {
                DishTasteBean tasteBean = new DishTasteBean();
                tasteBean.setTasteName(bean.getTasteName());
                items.add(tasteBean);
            }
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the four values getItemViewType returns (0 to 3). The ListView then recycles
        // a row only into a position of the same type, which keeps the holder casts in getView
        // valid.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // 0 is an ordinary detail line, 1 a detail line of type 2, 2 a feeding entry, and 3
        // anything else, which in items is always a taste row.
        if (items.get(position) instanceof DetailListBean) {
            return ((DetailListBean) items.get(position)).getDetailType() == 2 ? 1 : 0;
        } else if (items.get(position) instanceof FeedListBean) {
            return 2;
        } else {
            return 3;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ItemViewHolder holder = null;
        ComboViewHolder comboHolder = null;
        // Types 1 to 3 all inflate the combo layout. Only the holder for the branch taken is set,
        // and the other stays null.
        if (convertView == null) {
            if (getItemViewType(position) == 0) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_detail, viewGroup, false);
                holder = new ItemViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_detail_combo, viewGroup, false);
                comboHolder = new ComboViewHolder(convertView);
                convertView.setTag(comboHolder);
            }
        } else {
            if (getItemViewType(position) == 0) {
                holder = (ItemViewHolder) convertView.getTag();
            } else {
                comboHolder = (ComboViewHolder) convertView.getTag();
            }
        }

        Object item = items.get(position);
        // Only the dish row fills all four views. The combo branches leave the views they skip,
        // such as textSum, as the layout inflated them, since a recycled view only ever comes from
        // the same type.
        if (getItemViewType(position) == 0) {
            DetailListBean bean = (DetailListBean) item;
            if (TextUtils.isEmpty(bean.getDishUnitName())) {
                holder.tvDish.setText(bean.getDishName());
            } else {
                // A unit name, when present, is appended in full-width parentheses after the dish
                // name.
                holder.tvDish.setText(bean.getDishName() + "（" + bean.getDishUnitName() + "）");
            }
            holder.tvNum.setText(bean.getDishNumber() + "");
            holder.textPrice.setText(bean.getPrice() + "");
            holder.textSum.setText(NumberUtils.formatRounded(bean.getSumPrice()));
        } else if (getItemViewType(position) == 1) {
            DetailListBean bean = (DetailListBean) item;
            comboHolder.tvDish.setText(bean.getDishName());
            comboHolder.tvNum.setText(bean.getDishNumber() + "");
        } else if (getItemViewType(position) == 2) {
            FeedListBean bean = (FeedListBean) item;
            comboHolder.tvDish.setText(bean.getFeedName());
            comboHolder.tvNum.setText(bean.getFeedSum() + "");
            comboHolder.textPrice.setText(bean.getFeedPrice() + "");
        } else {
            DishTasteBean bean = (DishTasteBean) item;
            comboHolder.tvDish.setText(bean.getTasteName());
        }
        return convertView;
    }

    static class ComboViewHolder {
        @BindView(R.id.tv_dish)
        TextView tvDish;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.text_price)
        TextView textPrice;
        @BindView(R.id.text_sum)
        TextView textSum;

        public ComboViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ItemViewHolder {
        @BindView(R.id.tv_dish)
        TextView tvDish;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.text_price)
        TextView textPrice;
        @BindView(R.id.text_sum)
        TextView textSum;

        public ItemViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
