/*
 * Looks up the header's TextView by id and stores it on the holder as menuHeaderText; unbind
 * clears it and the stored target. A missing id or a view of another type makes the constructor
 * fail, and a second unbind throws IllegalStateException.
 */
package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;

public class MenuAdapter$MenuHeaderViewHolder_ViewBinding<T extends MenuAdapter.MenuHeaderViewHolder> implements Unbinder {
  protected T target;

  public MenuAdapter$MenuHeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.menuHeaderText = Utils.findRequiredViewAsType(source, R.id.menu_header_text, "field 'menuHeaderText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.menuHeaderText = null;

    this.target = null;
  }
}
