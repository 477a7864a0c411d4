/*
 * Connects a CartListAdapter.ViewHolder to the name, price and stepper views of one cart row. The
 * constructor finds each view by id in the source view and assigns it. unbind sets them and the
 * held target to null, and a second unbind throws.
 */
package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;
import com.lorrarex.order.ui.custom.AddAndSubView;

public class CartListAdapter$ViewHolder_ViewBinding<T extends CartListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CartListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Only these three views of the row are bound. An id missing from the source view makes its
    // lookup throw.
    target.textDishName = Utils.findRequiredViewAsType(source, R.id.item_cart_text_dishName, "field 'textDishName'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.item_cart_text_price, "field 'textPrice'", TextView.class);
    target.addAndSubView = Utils.findRequiredViewAsType(source, R.id.item_cart_addAndSubView, "field 'addAndSubView'", AddAndSubView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textDishName = null;
    target.textPrice = null;
    target.addAndSubView = null;

    this.target = null;
  }
}
