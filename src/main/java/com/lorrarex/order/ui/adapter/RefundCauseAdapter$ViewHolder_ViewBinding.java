/*
 * Binds a RefundCauseAdapter.ViewHolder to its row by finding the cause text view by id and
 * storing it in mTextTag; unbind nulls that field and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;

public class RefundCauseAdapter$ViewHolder_ViewBinding<T extends RefundCauseAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public RefundCauseAdapter$ViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    target.mTextTag = Utils.findRequiredViewAsType(view, R.id.item_refund_cause_text, "field 'mTextTag'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextTag = null;

    this.target = null;
  }
}
