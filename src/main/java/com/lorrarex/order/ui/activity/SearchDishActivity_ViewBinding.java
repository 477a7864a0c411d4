/*
 * Binds SearchDishActivity's search box, result list and two buttons by resource ID, failing when
 * any is missing or of another type; unbind nulls them and throws IllegalStateException if called
 * twice.
 */
package com.lorrarex.order.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;

public class SearchDishActivity_ViewBinding<T extends SearchDishActivity> implements Unbinder {
  protected T target;

  public SearchDishActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ed_search = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'ed_search'", EditText.class);
    target.lv_dish = Utils.findRequiredViewAsType(source, R.id.lv_dish, "field 'lv_dish'", ListView.class);
    target.delete_b = Utils.findRequiredViewAsType(source, R.id.delete_b, "field 'delete_b'", TextView.class);
    target.delete_a = Utils.findRequiredViewAsType(source, R.id.delete_a, "field 'delete_a'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ed_search = null;
    target.lv_dish = null;
    target.delete_b = null;
    target.delete_a = null;

    this.target = null;
  }
}
