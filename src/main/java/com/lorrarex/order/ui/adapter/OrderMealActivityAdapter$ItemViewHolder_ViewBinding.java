/*
 * Fills the five view fields of a meal-order row holder, four TextViews and the retreat ImageView,
 * by id from an inflated row, and nulls them all on unbind. After that the target is gone, so a
 * second unbind throws.
 */
package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;

public class OrderMealActivityAdapter$ItemViewHolder_ViewBinding<T extends OrderMealActivityAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  public OrderMealActivityAdapter$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the matching lookup throw, with the field
    // name in its message.
    target.tv_order_name = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tv_order_name'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.retreat = Utils.findRequiredViewAsType(source, R.id.retreat, "field 'retreat'", ImageView.class);
    target.tv_order_size = Utils.findRequiredViewAsType(source, R.id.tv_order_size, "field 'tv_order_size'", TextView.class);
    target.text_price = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'text_price'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_order_name = null;
    target.tv_order_num = null;
    target.retreat = null;
    target.tv_order_size = null;
    target.text_price = null;

    this.target = null;
  }
}
