/*
 * Shows one row per FlowWater order in a ListView: weekday label, paid time, highlighted received
 * amount, waiter, serial number and table name. Every row gets the same weekday string that was
 * passed to the constructor. getView recycles rows through a tagged holder and resets every text
 * and color on each call. It greys the row and shows the refund icon when the bill status is 2.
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
import com.lorrarex.order.domain.FlowWater;
import com.lorrarex.order.util.HighlightText;
import com.lorrarex.order.util.NumberUtils;
import com.lorrarex.order.util.StringUtils;

import java.util.List;

public class OrderListAdapter extends BaseAdapter {
    private Context context;
    private String weekday;
    /**
     * Held by reference, not copied. getCount and getView read it directly, so changes to it need
     * notifyDataSetChanged.
     */
    private List<FlowWater> flowWaters;

    public OrderListAdapter(Context context, List<FlowWater> flowWaters, String weekday) {
        this.context = context;
        this.flowWaters = flowWaters;
        this.weekday = weekday;
    }

    @Override
    public int getCount() {
        return flowWaters.size();
    }

    @Override
    public Object getItem(int i) {
        return flowWaters.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ItemViewHolder holder;
        if (view == null) {
            // Inflated with no parent, so layout_ attributes on the row root are not applied.
            view = View.inflate(context, R.layout.item_order_layout, null);
            holder = new ItemViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ItemViewHolder) view.getTag();
        }
        holder.tvWeekday.setText(weekday);
        // Keeps the first five characters of the paid time, e.g. "12:34:56" becomes "12:34". A
        // time shorter than five characters throws StringIndexOutOfBoundsException.
        holder.tvTime.setText(flowWaters.get(i).getPaidTime().substring(0, 5));
        // The same rounded receivable amount is formatted twice. The first copy sits inside the
        // full label; the second, with the currency sign, goes in as the second argument along
        // with the red color resource.
        HighlightText tx = new HighlightText(context, "实收:￥"+ NumberUtils.formatRounded(flowWaters.get(i).getReceivable()),
                "￥"+NumberUtils.formatRounded(flowWaters.get(i).getReceivable()), R.color.text_red);
        holder.tvMoney.setText(tx.getSpannable());
        holder.tvWaiterName.setText(flowWaters.get(i).getWaiterName());
        // A recycled row's serial number and table name are cleared when the order has none.
        if (!StringUtils.isEmpty(flowWaters.get(i).getShopOrderID()))
            holder.tvSerialNo.setText("流水号:" + flowWaters.get(i).getShopOrderID());
        else
            holder.tvSerialNo.setText("");
        if (!StringUtils.isEmpty(flowWaters.get(i).getTableName()))
            holder.tvDeskNo.setText("桌号:" + flowWaters.get(i).getTableName());
        else
            holder.tvDeskNo.setText("");

        // Both branches set every color, the refund icon and the arrow, so a recycled row never
        // keeps the greyed look of a status-2 order. The money text is red in the normal branch
        // and grey here.
        if (flowWaters.get(i).getBillStatus() == 2) {
            holder.tvWeekday.setTextColor(context.getResources().getColor(R.color.grey_invalid));
            holder.tvTime.setTextColor(context.getResources().getColor(R.color.grey_invalid));
            holder.tvMoney.setTextColor(context.getResources().getColor(R.color.grey_invalid));
            holder.tvWaiterName.setTextColor(context.getResources().getColor(R.color.grey_invalid));
            holder.tvSerialNo.setTextColor(context.getResources().getColor(R.color.grey_invalid));
            holder.tvDeskNo.setTextColor(context.getResources().getColor(R.color.grey_invalid));
            holder.ivRefund.setVisibility(View.VISIBLE);
            holder.ivArrow.setImageResource(R.drawable.grey_arrow);
        } else {
            holder.tvWeekday.setTextColor(context.getResources().getColor(R.color.text_black));
            holder.tvTime.setTextColor(context.getResources().getColor(R.color.text_black));
            holder.tvMoney.setTextColor(context.getResources().getColor(R.color.text_red));
            holder.tvWaiterName.setTextColor(context.getResources().getColor(R.color.text_black));
            holder.tvSerialNo.setTextColor(context.getResources().getColor(R.color.text_black));
            holder.tvDeskNo.setTextColor(context.getResources().getColor(R.color.text_black));
            // INVISIBLE rather than GONE keeps the icon's space in the row.
            holder.ivRefund.setVisibility(View.INVISIBLE);
            holder.ivArrow.setImageResource(R.drawable.black_arrow);
        }
        return view;
    }

    static class ItemViewHolder {
        @BindView(R.id.tv_week_day)
        TextView tvWeekday;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.tv_cus_name)
        TextView tvWaiterName;
        @BindView(R.id.tv_serial_no)
        TextView tvSerialNo;
        @BindView(R.id.tv_desk_no)
        TextView tvDeskNo;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.iv_refund)
        ImageView ivRefund;

        public ItemViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
