/*
 * Binds the six text views of a daily-total row into a MonthFormAdapter.ItemViewHolder and later
 * releases them. The constructor looks up each view by id in the row, and throws if one is missing
 * or is not a TextView. unbind nulls every field and the holder reference, and a second call
 * throws.
 */
package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;

public class MonthFormAdapter$ItemViewHolder_ViewBinding<T extends MonthFormAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  public MonthFormAdapter$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvSumPrice = Utils.findRequiredViewAsType(source, R.id.tv_sum_price, "field 'tvSumPrice'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    // The last two fields keep underscore names to match the holder's declarations, so renaming
    // only one side breaks the build.
    target.tv_wxpay = Utils.findRequiredViewAsType(source, R.id.tv_wxpay, "field 'tv_wxpay'", TextView.class);
    target.tv_alipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tv_alipay'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrderNum = null;
    target.tvSumPrice = null;
    target.tvDay = null;
    target.tvMonth = null;
    target.tv_wxpay = null;
    target.tv_alipay = null;

    this.target = null;
  }
}
