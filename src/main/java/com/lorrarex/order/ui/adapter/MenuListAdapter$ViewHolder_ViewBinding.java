/*
 * Finds a menu list row's LinearLayout root, dish-type text and MyGridView by id and keeps them on
 * the holder; unbind sets all three fields and the stored target to null. The constructor fails
 * when an id is missing or the view has another type, and calling unbind a second time throws
 * IllegalStateException.
 */
package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;
import com.lorrarex.order.ui.custom.MyGridView;

public class MenuListAdapter$ViewHolder_ViewBinding<T extends MenuListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MenuListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.item_menu_lv_rootView, "field 'rootView'", LinearLayout.class);
    target.textDishTypeName = Utils.findRequiredViewAsType(source, R.id.item_menu_lv_text_dishTypeName, "field 'textDishTypeName'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.item_menu_lv_gridView, "field 'gridView'", MyGridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rootView = null;
    target.textDishTypeName = null;
    target.gridView = null;

    this.target = null;
  }
}
