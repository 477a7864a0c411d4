/*
 * Connects MenuFragment's view fields to the views of its inflated layout and releases them again.
 * The constructor looks up each of the twelve IDs under source with Utils.findRequiredViewAsType,
 * which throws when a view is missing or of another type, so the layout must hold all of them.
 * unbind sets every field and the target to null, so the fragment must not touch these views
 * afterwards, and a second unbind throws IllegalStateException.
 */
package com.lorrarex.order.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;
import com.lorrarex.order.ui.custom.CartViewLayout;

import za.co.immedia.pinnedheaderlistview.PinnedHeaderListView;

public class MenuFragment_ViewBinding<T extends MenuFragment> implements Unbinder {
  protected T target;

  public MenuFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name only appears in the error text when a lookup fails.
    target.ivCart = Utils.findRequiredViewAsType(source, R.id.menu_iv_cart, "field 'ivCart'", ImageView.class);
    target.ivCenter = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'ivCenter'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.menu_iv_search, "field 'ivSearch'", ImageView.class);
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.menu_top_view, "field 'mTopView'", RelativeLayout.class);
    target.lvDishType = Utils.findRequiredViewAsType(source, R.id.left_listview, "field 'lvDishType'", ListView.class);
    target.mPinnedListView = Utils.findRequiredViewAsType(source, R.id.pinnedListView, "field 'mPinnedListView'", PinnedHeaderListView.class);
    target.iBtnCart = Utils.findRequiredViewAsType(source, R.id.menu_ibtn_cart, "field 'iBtnCart'", ImageView.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.menu_iv_clear, "field 'ivClear'", ImageView.class);
    target.lvCart = Utils.findRequiredViewAsType(source, R.id.menu_lv_cart, "field 'lvCart'", ListView.class);
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.menu_text_desc, "field 'textDesc'", TextView.class);
    target.rlConfirm = Utils.findRequiredViewAsType(source, R.id.menu_rl_confirm, "field 'rlConfirm'", RelativeLayout.class);
    target.cartLayout = Utils.findRequiredViewAsType(source, R.id.menu_cart_layout, "field 'cartLayout'", CartViewLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivCart = null;
    target.ivCenter = null;
    target.ivSearch = null;
    target.mTopView = null;
    target.lvDishType = null;
    target.mPinnedListView = null;
    target.iBtnCart = null;
    target.ivClear = null;
    target.lvCart = null;
    target.textDesc = null;
    target.rlConfirm = null;
    target.cartLayout = null;

    this.target = null;
  }
}
