/*
 * Connects MenuActivity's fields to views by ID. The constructor looks up each required view in
 * source, casts it to the field's type and stores it on target; a missing view or wrong type
 * throws, and the quoted field name appears in the message. unbind clears every field along with
 * target, so MenuActivity.onDestroy must call it only once; a second call throws. Each ID and type
 * here must match the activity's @BindView declarations.
 */
package com.lorrarex.order.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;
import com.lorrarex.order.ui.custom.CartViewLayout;

import za.co.immedia.pinnedheaderlistview.PinnedHeaderListView;

public class MenuActivity_ViewBinding<T extends MenuActivity> implements Unbinder {
  protected T target;

  public MenuActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.ivCart = Utils.findRequiredViewAsType(source, R.id.menu_iv_cart, "field 'ivCart'", ImageView.class);
    target.ivCenter = Utils.findRequiredViewAsType(source, R.id.iv_center, "field 'ivCenter'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.menu_iv_search, "field 'ivSearch'", ImageView.class);
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.menu_top_view, "field 'mTopView'", RelativeLayout.class);
    target.lvDishType = Utils.findRequiredViewAsType(source, R.id.left_listview, "field 'lvDishType'", ListView.class);
    target.mPinnedListView = Utils.findRequiredViewAsType(source, R.id.pinnedListView, "field 'mPinnedListView'", PinnedHeaderListView.class);
    target.iBtnCart = Utils.findRequiredViewAsType(source, R.id.menu_ibtn_cart, "field 'iBtnCart'", ImageView.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.menu_iv_clear, "field 'ivClear'", ImageButton.class);
    target.lvCart = Utils.findRequiredViewAsType(source, R.id.menu_lv_cart, "field 'lvCart'", ListView.class);
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.menu_text_desc, "field 'textDesc'", TextView.class);
    target.rlConfirm = Utils.findRequiredViewAsType(source, R.id.menu_rl_confirm, "field 'rlConfirm'", RelativeLayout.class);
    target.cartLayout = Utils.findRequiredViewAsType(source, R.id.menu_cart_layout, "field 'cartLayout'", CartViewLayout.class);
    target.menuFlTitle = Utils.findRequiredViewAsType(source, R.id.menu_fl_title, "field 'menuFlTitle'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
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
    target.menuFlTitle = null;

    this.target = null;
  }
}
