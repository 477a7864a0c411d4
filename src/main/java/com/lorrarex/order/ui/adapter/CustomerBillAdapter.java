/*
 * Shows FlowWater payment records, one row each. A row shows the pay date and time cut from
 * getPayTime, the customer name, the serial number and table when present, and the received
 * amount. The list from the constructor is kept by reference and read on every call. Row views are
 * recycled through an ItemViewHolder stored as the view's tag.
 */
package com.lorrarex.order.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;
import com.lorrarex.order.domain.FlowWater;
import com.lorrarex.order.util.HighlightText;
import com.lorrarex.order.util.NumberUtils;
import com.lorrarex.order.util.StringUtils;

import java.util.List;

public class CustomerBillAdapter extends BaseAdapter {

    private List<FlowWater> flowWaters;
    private Context context;

    public CustomerBillAdapter(Context context, List<FlowWater> flowWaters) {
        this.context = context;
        this.flowWaters = flowWaters;
    }

    @Override
    public int getCount() {
        return flowWaters.size();
    }

    @Override
    public Object getItem(int position) {
        return flowWaters.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not tied to a record.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ItemViewHolder holder;
        // A new row is inflated only when no view is offered for reuse; otherwise the holder kept
        // in the tag is reused.
        if (view == null) {
            view = View.inflate(context,R.layout.item_order_layout,null);
            holder=new ItemViewHolder(view);
            view.setTag(holder);
        } else {
            holder=(ItemViewHolder) view.getTag();
        }

        // Both cuts assume at least 16 characters in getPayTime, or substring throws. For text
        // laid out as yyyy-MM-dd HH:mm…, characters 5 to 9 are MM-dd and characters 11 to 15 are
        // HH:mm.
        holder.tvWeekday.setText(flowWaters.get(i).getPayTime().substring(5,10));
        holder.tvTime.setText(flowWaters.get(i).getPayTime().substring(11,16));
        // The amount is formatted twice with the same call, so the ￥ string passed to
        // HighlightText matches the tail of the full label exactly, along with R.color.text_red.
        holder.tvMoney.setText(new HighlightText(context,"实收:￥"+ NumberUtils.formatRounded(flowWaters.get(i).getReceivable()),"￥"+NumberUtils.formatRounded(flowWaters.get(i).getReceivable()),R.color.text_red).getSpannable());
        holder.tvCustomerName.setText(flowWaters.get(i).getCustomerName());
        // Serial number and table name are only shown when present; a recycled row is cleared.
        if(!StringUtils.isEmpty(flowWaters.get(i).getShopOrderID())) {
            holder.tvSerialNo.setText("流水号:" + flowWaters.get(i).getShopOrderID());
        } else {
            holder.tvSerialNo.setText("");
        }
        if(!StringUtils.isEmpty(flowWaters.get(i).getTableName())) {
            holder.tvDeskNo.setText("桌号:" + flowWaters.get(i).getTableName());
        } else {
            holder.tvDeskNo.setText("");
        }
        return view;
    }

    /**
     * Keeps the six views of an order row; tvCustomerName is bound to tv_cus_name and holds the customer
     * name.
     */
    static class ItemViewHolder {
        @BindView(R.id.tv_week_day)
        TextView tvWeekday;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_cus_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_serial_no)
        TextView tvSerialNo;
        @BindView(R.id.tv_desk_no)
        TextView tvDeskNo;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        public ItemViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
