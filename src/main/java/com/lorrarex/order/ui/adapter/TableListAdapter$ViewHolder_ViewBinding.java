/*
 * Binds a TableListAdapter.ViewHolder to an area row by looking up the root LinearLayout, the
 * area-name text and the nested MyGridView by id. unbind nulls these fields and the target, and
 * throws IllegalStateException if the bindings were already cleared.
 */
package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;
import com.lorrarex.order.ui.custom.MyGridView;

public class TableListAdapter$ViewHolder_ViewBinding<T extends TableListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TableListAdapter$ViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(view, R.id.item_table_lv_rootView, "field 'rootView'", LinearLayout.class);
    target.textAreaName = Utils.findRequiredViewAsType(view, R.id.item_table_lv_text_areaName, "field 'textAreaName'", TextView.class);
    // The view with this id must be a MyGridView and not a plain GridView, or the typed lookup
    // fails.
    target.gridView = Utils.findRequiredViewAsType(view, R.id.item_table_lv_gridView, "field 'gridView'", MyGridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rootView = null;
    target.textAreaName = null;
    target.gridView = null;

    this.target = null;
  }
}
