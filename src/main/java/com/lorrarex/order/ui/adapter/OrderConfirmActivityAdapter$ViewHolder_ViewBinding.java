/*
 * Binds the name, description, amount and quantity text views of a dish row into
 * OrderConfirmActivityAdapter.ViewHolder and later releases them. Each lookup throws if the id is
 * absent or the view is not a TextView. unbind nulls the four fields and the holder reference, so
 * a second call throws.
 */
package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;

public class OrderConfirmActivityAdapter$ViewHolder_ViewBinding<T extends OrderConfirmActivityAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public OrderConfirmActivityAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_desc, "field 'tvOrderDesc'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrderName = null;
    target.tvOrderDesc = null;
    target.tvOrderMoney = null;
    target.tvOrderNum = null;

    this.target = null;
  }
}
