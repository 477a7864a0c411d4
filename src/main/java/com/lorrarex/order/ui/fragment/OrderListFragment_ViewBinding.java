/*
 * Binds the three view fields of an OrderListFragment by id from the inflated view and clears them
 * again. The constructor looks up each id through Utils.findRequiredViewAsType, which throws if a
 * view is missing or has the wrong type. unbind nulls the fields and the target, so a second
 * unbind throws IllegalStateException.
 */
package com.lorrarex.order.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorrarex.order.R;

public class OrderListFragment_ViewBinding<T extends OrderListFragment> implements Unbinder {
  protected T target;

  public OrderListFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rlDate = Utils.findRequiredViewAsType(source, R.id.rl_date, "field 'rlDate'", RelativeLayout.class);
    target.pullRefreshList = Utils.findRequiredViewAsType(source, R.id.pull_refresh_list, "field 'pullRefreshList'", PullToRefreshListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDate = null;
    target.rlDate = null;
    target.pullRefreshList = null;

    this.target = null;
  }
}
