package com.lorrarex.order.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;

/**
 * Dish cell. The root bound here has the same id whose height and margins the adapter sets when
 * the cell is created.
 */
class MenuAdapter$MenuItemViewHolder
    extends RecyclerView.ViewHolder {

    @BindView(R.id.menu_item_text) TextView menuItemText;
    @BindView(R.id.menu_item_rootView) FrameLayout menuRootView;

    final MenuAdapter adapter;

    public MenuAdapter$MenuItemViewHolder(MenuAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
      ButterKnife.bind(this, itemView);
    }
}
