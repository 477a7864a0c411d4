/*
 * Connects a CartAdapter.ViewHolder to the five views of one cart row. The constructor looks up
 * each view by id in the source view and stores it in the holder. unbind later sets those fields,
 * and this object's own reference to the holder, to null. unbind works once per instance.
 */
package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;
import com.lorrarex.order.ui.custom.AddAndSubView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CartAdapter$ViewHolder_ViewBinding<T extends CartAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CartAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The quoted field name
    // goes into that error message.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.item_cart_rootView, "field 'rootView'", LinearLayout.class);
    target.textDishName = Utils.findRequiredViewAsType(source, R.id.item_cart_text_dishName, "field 'textDishName'", TextView.class);
    target.flowDesc = Utils.findRequiredViewAsType(source, R.id.item_cart_flow_desc, "field 'flowDesc'", TagFlowLayout.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.item_cart_text_price, "field 'textPrice'", TextView.class);
    target.addAndSubView = Utils.findRequiredViewAsType(source, R.id.item_cart_addAndSubView, "field 'addAndSubView'", AddAndSubView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rootView = null;
    target.textDishName = null;
    target.flowDesc = null;
    target.textPrice = null;
    target.addAndSubView = null;

    // Clearing target last is what the check above uses to detect a repeated unbind.
    this.target = null;
  }
}
