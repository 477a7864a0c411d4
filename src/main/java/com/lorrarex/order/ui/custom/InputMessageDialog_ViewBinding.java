/*
 * ButterKnife binding for InputMessageDialog, used by ButterKnife.bind in its onCreate: the
 * constructor fills the title and message fields from the source view, and unbind nulls them and
 * drops the target, so a second unbind throws.
 */
package com.lorrarex.order.ui.custom;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;

public class InputMessageDialog_ViewBinding<T extends InputMessageDialog> implements Unbinder {
  protected T target;

  public InputMessageDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is missing or the view has another
    // type.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.dialog_input_textTitle, "field 'textTitle'", TextView.class);
    target.edtMessage = Utils.findRequiredViewAsType(source, R.id.dialog_input_edtMessage, "field 'edtMessage'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textTitle = null;
    target.edtMessage = null;

    this.target = null;
  }
}
