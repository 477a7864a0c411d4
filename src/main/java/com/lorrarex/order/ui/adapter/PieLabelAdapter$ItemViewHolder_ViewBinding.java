/*
 * Wires a PieLabelAdapter.ItemViewHolder to its row: the constructor looks up the label text, the
 * colour swatch and the ratio text by id and stores them in the holder's fields, and unbind later
 * clears those fields and the target reference.
 */
package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;

public class PieLabelAdapter$ItemViewHolder_ViewBinding<T extends PieLabelAdapter.ItemViewHolder> implements Unbinder {
  protected T target;

  public PieLabelAdapter$ItemViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    target.tvLabel = Utils.findRequiredViewAsType(view, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.ivColor = Utils.findRequiredViewAsType(view, R.id.iv_color, "field 'ivColor'", ImageView.class);
    target.tvRatio = Utils.findRequiredViewAsType(view, R.id.tv_ratio, "field 'tvRatio'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLabel = null;
    target.ivColor = null;
    target.tvRatio = null;

    this.target = null;
  }
}
