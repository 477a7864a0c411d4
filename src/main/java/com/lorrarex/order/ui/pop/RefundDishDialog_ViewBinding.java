/*
 * Connects the eight views of a RefundDishDialog to its fields. The constructor looks each one up
 * by id in the source view, and unbind clears them all and drops the target.
 */
package com.lorrarex.order.ui.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;

public class RefundDishDialog_ViewBinding<T extends RefundDishDialog> implements Unbinder {
  protected T target;

  public RefundDishDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing from source or the
    // view has another type, so the layout must contain all eight.
    target.mTextDishName = Utils.findRequiredViewAsType(source, R.id.dialog_refund_text_dishName, "field 'mTextDishName'", TextView.class);
    target.mTextRefundNum = Utils.findRequiredViewAsType(source, R.id.dialog_refund_text_refundNum, "field 'mTextRefundNum'", TextView.class);
    target.mEdtNum = Utils.findRequiredViewAsType(source, R.id.dialog_refund_edt_num, "field 'mEdtNum'", EditText.class);
    target.mTextCause = Utils.findRequiredViewAsType(source, R.id.dialog_refund_text_cause, "field 'mTextCause'", TextView.class);
    target.mImageUnExpand = Utils.findRequiredViewAsType(source, R.id.dialog_refund_image_unExpand, "field 'mImageUnExpand'", ImageView.class);
    target.mLlExpand = Utils.findRequiredViewAsType(source, R.id.dialog_refund_ll_expand, "field 'mLlExpand'", LinearLayout.class);
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.dialog_refund_btn_cancel, "field 'mBtnCancel'", TextView.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.dialog_refund_btn_confirm, "field 'mBtnConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTextDishName = null;
    target.mTextRefundNum = null;
    target.mEdtNum = null;
    target.mTextCause = null;
    target.mImageUnExpand = null;
    target.mLlExpand = null;
    target.mBtnCancel = null;
    target.mBtnConfirm = null;

    // Clearing target last is what lets a repeated unbind be detected.
    this.target = null;
  }
}
