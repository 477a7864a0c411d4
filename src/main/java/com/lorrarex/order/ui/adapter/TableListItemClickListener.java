/*
 * Handles a tap on an item of the table grid shown in one table list row: it reports the row's
 * position and the tapped item's position to the table list adapter's listener, then redraws that
 * grid.
 */
package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.AdapterView;

class TableListItemClickListener implements AdapterView.OnItemClickListener {
    final int position;
    final TableGridAdapter tableGridAdapter;
    final TableListAdapter tableListAdapter;

    TableListItemClickListener(TableListAdapter tableListAdapter, int position, TableGridAdapter tableGridAdapter) {
        this.tableListAdapter = tableListAdapter;
        this.position = position;
        this.tableGridAdapter = tableGridAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int secondPosition, long id) {
        // With no listener set, the tap is ignored entirely and the grid is not refreshed.
        if (tableListAdapter.listener != null) {
            tableListAdapter.listener.onTableListAdapterCallback(position, secondPosition);
            tableGridAdapter.notifyDataSetChanged();
        }
    }
}
