package com.lorrarex.order.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrarex.order.R;

/**
 * Header row for one dish type. It keeps a reference to its adapter and binds the title text view.
 */
class MenuAdapter$MenuHeaderViewHolder
    extends RecyclerView.ViewHolder {

    @BindView(R.id.menu_header_text) TextView menuHeaderText;

    final MenuAdapter adapter;

    public MenuAdapter$MenuHeaderViewHolder(MenuAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
      ButterKnife.bind(this, itemView);
    }

}
