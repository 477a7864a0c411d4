/*
 * Connects a DaySalesAdapter.ItemViewHolder to the name, count, amount and rate text views of a
 * sales row. The constructor looks each one up by id in the source view and assigns it. unbind
 * sets the four fields and the target to null, and calling it a second time throws
 * IllegalStateException.
 */
package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;

public class DaySalesAdapter$ItemViewHolder_ViewBinding<T extends DaySalesAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  public DaySalesAdapter$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes the lookup throw, with the quoted field
    // name in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tv_saleCount = Utils.findRequiredViewAsType(source, R.id.tv_saleCount, "field 'tv_saleCount'", TextView.class);
    target.tv_salesAmount = Utils.findRequiredViewAsType(source, R.id.tv_salesAmount, "field 'tv_salesAmount'", TextView.class);
    target.tv_contributionRate = Utils.findRequiredViewAsType(source, R.id.tv_contributionRate, "field 'tv_contributionRate'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tv_saleCount = null;
    target.tv_salesAmount = null;
    target.tv_contributionRate = null;

    this.target = null;
  }
}
