/*
 * Binds the five text views of an order row into OrderAdapter.ViewHolder and later releases them.
 * The constructor looks each one up by id and throws if a view is missing or is not a TextView.
 * unbind nulls every field and the holder reference, so a second call throws.
 */
package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;

public class OrderAdapter$ViewHolder_ViewBinding<T extends OrderAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public OrderAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // tvTableName is looked up under the item_order_tvType id, so the field and id names differ
    // and both must change together.
    target.tvTableName = Utils.findRequiredViewAsType(source, R.id.item_order_tvType, "field 'tvTableName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.item_order_tvTime, "field 'tvTime'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.item_order_tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.item_order_tvOrderMoney, "field 'tvOrderMoney'", TextView.class);
    target.tvSerialNo = Utils.findRequiredViewAsType(source, R.id.item_order_tvSerialNo, "field 'tvSerialNo'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTableName = null;
    target.tvTime = null;
    target.tvOrderStatus = null;
    target.tvOrderMoney = null;
    target.tvSerialNo = null;

    this.target = null;
  }
}
