/*
 * Connects ModifyPwdActivity's five fields to views by ID. The constructor finds each required
 * view and casts it to the field's type, and a missing view or wrong type throws. unbind clears
 * the fields and target, and throws if it is called a second time.
 */
package com.lorrarex.order.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;

public class ModifyPwdActivity_ViewBinding<T extends ModifyPwdActivity> implements Unbinder {
  protected T target;

  public ModifyPwdActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.textSend = Utils.findRequiredViewAsType(source, R.id.text_send, "field 'textSend'", TextView.class);
    target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textSend = null;
    target.edtAccount = null;
    target.edtPwd = null;
    target.btnSubmit = null;
    target.edtCode = null;

    this.target = null;
  }
}
