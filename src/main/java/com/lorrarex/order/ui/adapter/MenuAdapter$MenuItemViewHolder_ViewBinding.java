/*
 * Finds the item's text view and FrameLayout root by id and assigns them to menuItemText and
 * menuRootView; unbind nulls both fields and the target. The constructor fails if either id is
 * absent or has another view type, and unbind can succeed only once; after that it throws
 * IllegalStateException.
 */
package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;

public class MenuAdapter$MenuItemViewHolder_ViewBinding<T extends MenuAdapter.MenuItemViewHolder> implements Unbinder {
  protected T target;

  public MenuAdapter$MenuItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.menuItemText = Utils.findRequiredViewAsType(source, R.id.menu_item_text, "field 'menuItemText'", TextView.class);
    target.menuRootView = Utils.findRequiredViewAsType(source, R.id.menu_item_rootView, "field 'menuRootView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.menuItemText = null;
    target.menuRootView = null;

    this.target = null;
  }
}
