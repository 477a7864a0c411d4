/*
 * ButterKnife binding for ChangeNumberDialog: the constructor fills the dialog's two view fields
 * from the source view, and unbind nulls them and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.lorrarex.order.ui.custom;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;

public class ChangeNumberDialog_ViewBinding<T extends ChangeNumberDialog> implements Unbinder {
  protected T target;

  public ChangeNumberDialog_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup fails, naming the quoted field, if the id is missing or the view has another
    // type.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_oldNumber, "field 'tvNum'", TextView.class);
    target.edtNum = Utils.findRequiredViewAsType(source, R.id.edt_newNumber, "field 'edtNum'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNum = null;
    target.edtNum = null;

    this.target = null;
  }
}
