/*
 * Connects a SearchDishActivityAdapter.ItemViewHolder to its row: the constructor finds the
 * tv_search text view by id and stores it in the holder, and unbind clears it and the target,
 * throwing IllegalStateException if called twice.
 */
package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;

public class SearchDishActivityAdapter$ItemViewHolder_ViewBinding<T extends SearchDishActivityAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  public SearchDishActivityAdapter$ItemViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    target.tv_search = Utils.findRequiredViewAsType(view, R.id.tv_search, "field 'tv_search'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_search = null;

    this.target = null;
  }
}
