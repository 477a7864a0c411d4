/*
 * Fills the four TextView fields of an order-detail combo row holder from an inflated row, looking
 * each up by id, and nulls them again on unbind. Because the target reference is gone after the
 * first unbind, a second unbind throws.
 */
package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;

public class OrderDetailActivityAdapter$ComboViewHolder_ViewBinding<T extends OrderDetailActivityAdapter.ComboViewHolder> implements Unbinder {
  protected T target;

  public OrderDetailActivityAdapter$ComboViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view found is not a
    // TextView.
    target.tvDish = Utils.findRequiredViewAsType(source, R.id.tv_dish, "field 'tvDish'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'textPrice'", TextView.class);
    target.textSum = Utils.findRequiredViewAsType(source, R.id.text_sum, "field 'textSum'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDish = null;
    target.tvNum = null;
    target.textPrice = null;
    target.textSum = null;

    this.target = null;
  }
}
