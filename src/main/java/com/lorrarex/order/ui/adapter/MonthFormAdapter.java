/*
 * Shows one row per MonthFormItem with the order count, the income total, two per-channel
 * receivables and the paid date split into day and month. getView inflates a row only when no
 * recycled view is supplied, and stores its ItemViewHolder in the view's tag for reuse.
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
import com.lorrarex.order.bean.MonthFormItem;
import com.lorrarex.order.util.DateUtils;

import java.util.List;

/**
 * 显示每天的订单信息
 */
public class MonthFormAdapter extends BaseAdapter {
  /**
   * Held by reference, not copied, so changes made by the caller show up after the list view is
   * told the data changed.
   */
  private List<MonthFormItem> monthFormItems;
  private Context context;

  public MonthFormAdapter(Context context, List<MonthFormItem> monthFormItems) {
    this.context = context;
    this.monthFormItems = monthFormItems;
  }

  @Override public int getCount() {
    return monthFormItems.size();
  }

  @Override public Object getItem(int position) {
    return monthFormItems.get(position);
  }

  @Override public long getItemId(int position) {
    // The position doubles as the id, so ids shift when items are inserted or removed.
    return position;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    ItemViewHolder holder;
    if (convertView == null) {
      convertView = View.inflate(context, R.layout.item_month_account, null);
      holder = new ItemViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ItemViewHolder) convertView.getTag();
    }
    // Each value is read again through monthFormItems.get(position) and concatenated as text, so a
    // count of 12 shows as "12单", and the income shows as "￥" followed by the getter's string
    // form.
    holder.tvOrderNum.setText(monthFormItems.get(position).getListNumber()+"单");
    holder.tvSumPrice.setText("￥"+monthFormItems.get(position).getIncomeValue());
    // Day and month both come from the same paid date through DateUtils. The day gets a trailing
    // "/" and the month a trailing "月".
    holder.tvDay.setText(String.format("%s/", DateUtils.extractDay(monthFormItems.get(position).getPaidDate())));
    holder.tvMonth.setText(String.format("%s月", DateUtils.extractMonth(monthFormItems.get(position).getPaidDate())));
    holder.tv_wxpay.setText("微信:" + monthFormItems.get(position).getWxpayReceivable());
    holder.tv_alipay.setText("支付宝:" + monthFormItems.get(position).getAlipayReceivable());
    return convertView;
  }

    static class ItemViewHolder {
        @BindView(R.id.tv_order_num)  TextView tvOrderNum;
        @BindView(R.id.tv_sum_price)  TextView tvSumPrice;
        @BindView(R.id.tv_day)  TextView tvDay;
        @BindView(R.id.tv_month)  TextView tvMonth;
        @BindView(R.id.tv_wxpay)   TextView tv_wxpay;
        @BindView(R.id.tv_alipay)   TextView tv_alipay;

        public ItemViewHolder(View view) {
          // ButterKnife.bind fills the six annotated fields through
          // MonthFormAdapter$ItemViewHolder_ViewBinding.
          ButterKnife.bind(this, view);
        }
    }
}
