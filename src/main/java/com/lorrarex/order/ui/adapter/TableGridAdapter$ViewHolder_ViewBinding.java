/*
 * Attaches a TableGridAdapter.ViewHolder to a table tile. The constructor looks up the table-name
 * text, the seat-or-amount text and the RelativeLayout root by id, and fails with
 * IllegalStateException if any of them is absent or of another type. unbind clears all three
 * fields and the target, and calling it again throws.
 */
package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;

public class TableGridAdapter$ViewHolder_ViewBinding<T extends TableGridAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TableGridAdapter$ViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    target.textTableName = Utils.findRequiredViewAsType(view, R.id.item_table_gv_text_tableName, "field 'textTableName'", TextView.class);
    target.textVolume = Utils.findRequiredViewAsType(view, R.id.item_table_gv_text_volume, "field 'textVolume'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(view, R.id.item_table_gv_rootView, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textTableName = null;
    target.textVolume = null;
    target.rootView = null;

    this.target = null;
  }
}
