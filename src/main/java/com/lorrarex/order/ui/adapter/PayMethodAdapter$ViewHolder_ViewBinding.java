/*
 * Fills a payment-method row holder's root ConstraintLayout, name TextView and check ImageView by
 * id from an inflated row, and nulls them on unbind. The cleared target makes a second unbind
 * throw IllegalStateException.
 */
package com.lorrarex.order.ui.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;

public class PayMethodAdapter$ViewHolder_ViewBinding<T extends PayMethodAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PayMethodAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another type makes construction throw, with the field named in the
    // message.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.item_payment_rootView, "field 'rootView'", ConstraintLayout.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.item_payment_text_name, "field 'textName'", TextView.class);
    target.ivYes = Utils.findRequiredViewAsType(source, R.id.item_payment_iv_yes, "field 'ivYes'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rootView = null;
    target.textName = null;
    target.ivYes = null;

    this.target = null;
  }
}
