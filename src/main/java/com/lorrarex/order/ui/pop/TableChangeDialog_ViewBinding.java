/*
 * Binds the area and table wheels and the yes button of a TableChangeDialog by id from a source
 * view, failing if any is absent or of another type; unbind clears the three fields and the
 * target, and throws if called again.
 */
package com.lorrarex.order.ui.pop;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;
import com.lorrarex.order.ui.custom.wheel.WheelView;

public class TableChangeDialog_ViewBinding<T extends TableChangeDialog> implements Unbinder {
  protected T target;

  public TableChangeDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", WheelView.class);
    target.table = Utils.findRequiredViewAsType(source, R.id.table, "field 'table'", WheelView.class);
    target.yes = Utils.findRequiredViewAsType(source, R.id.yes, "field 'yes'", ImageButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.area = null;
    target.table = null;
    target.yes = null;

    this.target = null;
  }
}
