/*
 * Lists an order's dishes with name, count and price. In edit mode it shows a retreat icon on each
 * row whose dish status is not 3 and wires that icon to a click listener that gets this adapter
 * and the row position. setEditMode toggles the mode and redraws the list, and setRetreatListener
 * stores the callback.
 */
package com.lorrarex.order.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;
import com.lorrarex.order.bean.DetailListBean;

import java.util.List;

public class OrderMealActivityAdapter extends BaseAdapter {
    private Context context;
    List<DetailListBean> dishes;
    /**
     * Holds the holder of the row most recently bound by getView; every call overwrites it.
     */
    private ItemViewHolder holder;
    private boolean editMode;
    RefundCallback retreatListener;

    public OrderMealActivityAdapter(Context context, List<DetailListBean> dishes) {
        this.context = context;
        this.dishes = dishes;
    }

    public void setRetreatListener(RefundCallback retreatListener) {
        this.retreatListener = retreatListener;
    }

    public void setEditMode(boolean isEdit) {
        this.editMode = isEdit;
        // The redraw makes getView re-evaluate the icon visibility for every visible row.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows as zero rows.
        return dishes == null ? 0 : dishes.size();
    }

    @Override
    public Object getItem(int i) {
        return dishes.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = View.inflate(context, R.layout.item_edit, null);
            holder = new ItemViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ItemViewHolder) view.getTag();
        }
        // Status 3 hides the icon even in edit mode, and outside edit mode it is hidden too. A new
        // listener is set only when the icon is shown, so a hidden recycled icon may still hold an
        // older one.
        if (dishes.get(i).getDishStatus() == 3) {
            holder.retreat.setVisibility(View.GONE);
        } else if (!editMode) {
            holder.retreat.setVisibility(View.GONE);
        } else {
            holder.retreat.setVisibility(View.VISIBLE);
            holder.retreat.setOnClickListener(new OrderRefundClickListener(this, i));
        }
        holder.tv_order_name.setText(dishes.get(i).getDishName());
        holder.tv_order_num.setText(dishes.get(i).getDishNumber() + "份");
        holder.text_price.setText("￥" + dishes.get(i).getPrice());
        return view;
    }

    static class ItemViewHolder {
        @BindView(R.id.tv_order_name)
        TextView tv_order_name;
        @BindView(R.id.tv_order_num)
        TextView tv_order_num;
        @BindView(R.id.retreat)
        ImageView retreat;
        @BindView(R.id.tv_order_size)
        TextView tv_order_size;
        @BindView(R.id.text_price)
        TextView text_price;

        public ItemViewHolder(View view) {
            ButterKnife.bind(this, view);
            //初始化子view
        }
    }
}
