/*
 * Binds five views of the order-meal layout into OrderMealActivity fields and clears them again on
 * unbind. Each lookup throws if its id is missing from the source view or if the view found there
 * is not of the stated class.
 */
package com.lorrarex.order.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;

@SuppressWarnings({"unchecked", "UnusedParameters"})
public class OrderMealActivity_ViewBinding<T extends OrderMealActivity> implements Unbinder {
  protected T target;

  // Lookups run in order, and a failure stops binding with the remaining fields unassigned.
  public OrderMealActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.lv_order_meal = Utils.findRequiredViewAsType(source, R.id.lv_order_meal, "field 'lv_order_meal'", ListView.class);
    target.tv_table_num = Utils.findRequiredViewAsType(source, R.id.tv_table_num, "field 'tv_table_num'", TextView.class);
    target.edit_remark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'edit_remark'", TextView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    target.btn_toback = Utils.findRequiredViewAsType(source, R.id.btn_toback, "field 'btn_toback'", ImageView.class);
  }

  // Works once: after clearing, target is null, so a repeated call throws.
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_order_meal = null;
    target.tv_table_num = null;
    target.edit_remark = null;
    target.tv_edit = null;
    target.btn_toback = null;

    this.target = null;
  }
}
