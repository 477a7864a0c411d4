/*
 * Binds the parent layout and the five option rows of a TableTypePopWindow by id from a source
 * view; ButterKnife.bind(this, view) in the popup supplies its inflated content as that source.
 * unbind then clears all six fields and the target.
 */
package com.lorrarex.order.ui.pop;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;

public class TableTypePopWindow_ViewBinding<T extends TableTypePopWindow> implements Unbinder {
  protected T target;

  public TableTypePopWindow_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not a LinearLayout.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.mLlAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'mLlAll'", LinearLayout.class);
    target.mLlIdle = Utils.findRequiredViewAsType(source, R.id.ll_idle, "field 'mLlIdle'", LinearLayout.class);
    target.mLlUse = Utils.findRequiredViewAsType(source, R.id.ll_use, "field 'mLlUse'", LinearLayout.class);
    target.mLlDirty = Utils.findRequiredViewAsType(source, R.id.ll_dirty, "field 'mLlDirty'", LinearLayout.class);
    target.mLlUnavail = Utils.findRequiredViewAsType(source, R.id.ll_unavail, "field 'mLlUnavail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llParent = null;
    target.mLlAll = null;
    target.mLlIdle = null;
    target.mLlUse = null;
    target.mLlDirty = null;
    target.mLlUnavail = null;

    this.target = null;
  }
}
