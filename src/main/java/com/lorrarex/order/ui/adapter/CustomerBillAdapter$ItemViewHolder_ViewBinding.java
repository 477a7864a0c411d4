/*
 * Connects a CustomerBillAdapter.ItemViewHolder to the six text views of an order row. The
 * constructor finds each view by id in the source view, checks its type and stores it in the
 * holder. unbind sets all six fields and the held target to null, and may be called only once;
 * later calls throw.
 */
package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;

public class CustomerBillAdapter$ItemViewHolder_ViewBinding<T extends CustomerBillAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  public CustomerBillAdapter$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvWeekday = Utils.findRequiredViewAsType(source, R.id.tv_week_day, "field 'tvWeekday'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // tvCustomerName is read from the tv_cus_name id. In each call, the quoted string names the
    // field in the exception thrown if that view is absent.
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_cus_name, "field 'tvCustomerName'", TextView.class);
    target.tvSerialNo = Utils.findRequiredViewAsType(source, R.id.tv_serial_no, "field 'tvSerialNo'", TextView.class);
    target.tvDeskNo = Utils.findRequiredViewAsType(source, R.id.tv_desk_no, "field 'tvDeskNo'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvWeekday = null;
    target.tvTime = null;
    target.tvCustomerName = null;
    target.tvSerialNo = null;
    target.tvDeskNo = null;
    target.tvMoney = null;

    this.target = null;
  }
}
