/*
 * Finds the four views of a menu grid cell by id and stores them on the holder: its RelativeLayout
 * root, the dish-name and price texts, and the sold-out image. unbind clears each of them and the
 * target. A lookup fails at construction when an id is missing or typed differently, and a second
 * unbind throws IllegalStateException because the target is already null.
 */
package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;

public class MenuGridAdapter$ViewHolder_ViewBinding<T extends MenuGridAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public MenuGridAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredViewAsType(source, R.id.item_menu_gv_rootView, "field 'rootView'", RelativeLayout.class);
        target.textDishName = Utils.findRequiredViewAsType(source, R.id.item_menu_gv_text_dishName, "field 'textDishName'", TextView.class);
        target.textPrice = Utils.findRequiredViewAsType(source, R.id.item_menu_gv_text_price, "field 'textPrice'", TextView.class);
        target.ivSellOut = Utils.findRequiredViewAsType(source, R.id.item_menu_gv_iv_sellOut, "field 'ivSellOut'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rootView = null;
        target.textDishName = null;
        target.textPrice = null;
        target.ivSellOut = null;

        this.target = null;
    }
}
