/*
 * Binds the cancel view of an AddDishesDialog by id from a source view, failing if it is absent or
 * not a TextView; unbind clears that field, and a second unbind throws.
 */
package com.lorrarex.order.ui.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;

public class AddDishesDialog_ViewBinding<T extends AddDishesDialog> implements Unbinder {
  protected T target;

  public AddDishesDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.dialog_add_btn_cancel, "field 'mBtnCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnCancel = null;

    this.target = null;
  }
}
