/*
 * Lists OrderListBean entries, one row each with the table name, a relative creation time, the
 * shop serial number, a status label and an amount. getView reuses recycled rows through the
 * ViewHolder kept in their tag. It maps the numeric status to a label, and that status also
 * decides whether the table fee is added to the amount shown.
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
import com.lorrarex.order.bean.OrderListBean;
import com.lorrarex.order.util.DateUtils;
import com.lorrarex.order.util.NumberUtils;

import java.util.Date;
import java.util.List;

public class OrderAdapter extends BaseAdapter {

  private List<OrderListBean> orderList;
  private Context context;

  public OrderAdapter(Context context, List<OrderListBean> orderList) {
    this.orderList = orderList;
    this.context = context;
  }

  @Override
  public int getCount() {
    return orderList.size();
  }

  @Override
  public Object getItem(int position) {
    return orderList.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    if (convertView == null) {
      // Inflating against parent without attaching lets the row take layout params from the list
      // view, while the list itself adds the row.
      convertView = LayoutInflater.from(context).inflate(R.layout.item_order_unfinished, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    // Each of the status codes 1 to 8 maps to a fixed label.
    switch (orderList.get(position).getOrderStatus()) {
      case 1:
        holder.tvOrderStatus.setText("待确认");
        break;
      case 2:
        holder.tvOrderStatus.setText("已确认");
        break;
      case 3:
        holder.tvOrderStatus.setText("已支付");
        break;
      case 4:
        holder.tvOrderStatus.setText("已取消");
        break;
      case 5:
        holder.tvOrderStatus.setText("已失效");
        break;
      case 6:
        holder.tvOrderStatus.setText("待支付");
        break;
      case 7:
        holder.tvOrderStatus.setText("支付失败");
        break;
      case 8:
        holder.tvOrderStatus.setText("部分退单");
        break;
    }

    OrderListBean orderListBean = orderList.get(position);
    holder.tvTableName.setText(orderListBean.getTableName());
    // getCreateDate is passed to new Date(long) as epoch milliseconds and formatted to text. That
    // text then goes to DateUtils.formatRelativeTime, and the result fills the format_order_time
    // string resource.
    String time = DateUtils.formatDate("yyyy-MM-dd  HH:mm:ss", new Date(orderListBean.getCreateDate()));
    time = DateUtils.formatRelativeTime(time, context);
    holder.tvTime.setText(context.getString(R.string.format_order_time, time));
    holder.tvSerialNo.setText(context.getString(R.string.format_serialNo, orderListBean.getShopSerialNumber()));
    // Statuses 1, 2, 6 and 7 add the table fee to the payable amount before rounding to two
    // decimals; for example 58.3 plus a fee of 5 is passed as 63.3 to
    // NumberUtils.roundTwoDecimals.
    if (orderListBean.getOrderStatus() == 1 || orderListBean.getOrderStatus() == 2 || orderListBean.getOrderStatus() == 6 || orderListBean.getOrderStatus() == 7) {
      holder.tvOrderMoney.setText("￥" + NumberUtils.roundTwoDecimals(
          orderListBean.getShouldPayAmount() + orderListBean.getTableFee()));
    } else {
      // Every other status shows getShouldPayAmount alone, without the fee and without rounding.
      holder.tvOrderMoney.setText("￥" + orderListBean.getShouldPayAmount());
    }

    return convertView;
  }

    static class ViewHolder {

        @BindView(R.id.item_order_tvType)
        TextView tvTableName;
        @BindView(R.id.item_order_tvTime)
        TextView tvTime;
        @BindView(R.id.item_order_tvOrderStatus)
        TextView tvOrderStatus;
        @BindView(R.id.item_order_tvOrderMoney)
        TextView tvOrderMoney;
        @BindView(R.id.item_order_tvSerialNo)
        TextView tvSerialNo;

        ViewHolder(View view) {
          // ButterKnife.bind fills the five annotated fields through
          // OrderAdapter$ViewHolder_ViewBinding.
          ButterKnife.bind(this, view);
        }
    }
}
