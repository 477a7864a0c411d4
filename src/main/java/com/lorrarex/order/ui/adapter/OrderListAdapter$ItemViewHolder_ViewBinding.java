/*
 * Fills the eight view fields of an order-list row holder, six TextViews and two ImageViews, from
 * an inflated row by id, and nulls them on unbind. Unbind clears the target reference last, so
 * calling it twice throws IllegalStateException.
 */
package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;

public class OrderListAdapter$ItemViewHolder_ViewBinding<T extends OrderListAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  public OrderListAdapter$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvWeekday = Utils.findRequiredViewAsType(source, R.id.tv_week_day, "field 'tvWeekday'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // Field tvWaiterName takes the view with id tv_cus_name, so the holder's annotation and this
    // lookup must name the same id.
    target.tvWaiterName = Utils.findRequiredViewAsType(source, R.id.tv_cus_name, "field 'tvWaiterName'", TextView.class);
    target.tvSerialNo = Utils.findRequiredViewAsType(source, R.id.tv_serial_no, "field 'tvSerialNo'", TextView.class);
    target.tvDeskNo = Utils.findRequiredViewAsType(source, R.id.tv_desk_no, "field 'tvDeskNo'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // Every lookup throws, with the field named, when its id is missing or the view has another
    // type, so the row layout needs all eight ids.
    target.ivRefund = Utils.findRequiredViewAsType(source, R.id.iv_refund, "field 'ivRefund'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvWeekday = null;
    target.tvTime = null;
    target.ivArrow = null;
    target.tvWaiterName = null;
    target.tvSerialNo = null;
    target.tvDeskNo = null;
    target.tvMoney = null;
    target.ivRefund = null;

    this.target = null;
  }
}
