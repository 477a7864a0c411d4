/*
 * Binds the four views of a message row into a MessageAdapter.ItemViewHolder and later releases
 * them. The constructor fills the holder's fields from the row view, and unbind clears them and
 * drops the holder, so unbind can succeed only once per binding.
 */
package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;

public class MessageAdapter$ItemViewHolder_ViewBinding<T extends MessageAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  public MessageAdapter$ItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view is not of the requested
    // type, so the row layout must contain all four.
    target.ivMsgIcon = Utils.findRequiredViewAsType(source, R.id.iv_msg_icon, "field 'ivMsgIcon'", ImageView.class);
    target.tvMsgType = Utils.findRequiredViewAsType(source, R.id.tv_msg_type, "field 'tvMsgType'", TextView.class);
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind call reaches this throw because the first call nulled target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivMsgIcon = null;
    target.tvMsgType = null;
    target.tvMsgContent = null;
    target.tvTime = null;

    this.target = null;
  }
}
