/*
 * Connects a dish row's add/subtract control to the sectioned menu adapter, passing the new
 * quantity with the row's section and position to the adapter's menu change listener.
 */
package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.lorrarex.order.ui.custom.ValueChangeListener;

class DishAddSubListener implements ValueChangeListener {
    final TestSectionedAdapter adapter;
    final ViewGroup group;
    final int section;
    final int row;

    DishAddSubListener(TestSectionedAdapter adapter, ViewGroup group, int section, int row) {
        this.adapter = adapter;
        this.group = group;
        this.section = section;
        this.row = row;
    }

    @Override
    public void onValueChanged(View view, int value) {
        // There is no null check here, so the adapter's menu change listener must be set before
        // any quantity changes.
        adapter.menuChangeListener.onMenuChange(group, section, row, value);
    }
}
