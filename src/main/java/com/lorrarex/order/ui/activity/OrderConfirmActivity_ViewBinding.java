/*
 * Wires OrderConfirmActivity's six views from the layout into its fields, failing at once if any
 * ID is missing or holds a view of another type, and nulls all of them on unbind. Unbind may run
 * once; a second call throws because target is cleared before the fields.
 */
package com.lorrarex.order.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;
import com.lorrarex.order.ui.custom.NestedListView;

public class OrderConfirmActivity_ViewBinding<T extends OrderConfirmActivity> implements Unbinder {
  protected T target;

  public OrderConfirmActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTextTableName = Utils.findRequiredViewAsType(source, R.id.order_confirm_text_tableName, "field 'mTextTableName'", TextView.class);
    target.mEdtPeopleNum = Utils.findRequiredViewAsType(source, R.id.order_confirm_edt_peopleNum, "field 'mEdtPeopleNum'", EditText.class);
    target.mEdtRemark = Utils.findRequiredViewAsType(source, R.id.order_confirm_edt_remark, "field 'mEdtRemark'", EditText.class);
    // The list is looked up as NestedListView, so the layout must use that class at this ID.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.order_confirm_listView, "field 'mListView'", NestedListView.class);
    target.mTextAmount = Utils.findRequiredViewAsType(source, R.id.order_confirm_text_amount, "field 'mTextAmount'", TextView.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.order_confirm_btn_confirm, "field 'mBtnConfirm'", Button.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTableName = null;
    target.mEdtPeopleNum = null;
    target.mEdtRemark = null;
    target.mListView = null;
    target.mTextAmount = null;
    target.mBtnConfirm = null;
  }
}
