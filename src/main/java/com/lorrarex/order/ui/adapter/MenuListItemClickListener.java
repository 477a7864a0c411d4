/*
 * Handles a tap on an item of the menu grid shown in one menu list row: it reports the row's
 * position and the tapped item's position to the menu list adapter's listener, then redraws that
 * grid.
 */
package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.AdapterView;

class MenuListItemClickListener implements AdapterView.OnItemClickListener {
    final int position;
    final MenuGridAdapter menuGridAdapter;
    final MenuListAdapter menuListAdapter;

    MenuListItemClickListener(MenuListAdapter menuListAdapter, int position, MenuGridAdapter menuGridAdapter) {
        this.menuListAdapter = menuListAdapter;
        this.position = position;
        this.menuGridAdapter = menuGridAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int secondPosition, long id) {
        // With no listener set, the tap is ignored entirely and the grid is not refreshed.
        if (menuListAdapter.listener != null) {
            menuListAdapter.listener.onMenuListAdapterCallback(position, secondPosition);
            menuGridAdapter.notifyDataSetChanged();
        }
    }
}
