/*
 * Keeps Menu2Fragment's tabs and its list view in step. Selecting a tab turns both text views of
 * its custom view red and, unless the fragment's isScroll flag is set, moves the list to the row
 * at the tab's index. Unselecting turns both back to grey, and reselecting does nothing. Tab
 * positions are used directly as list positions, so tab i must match list row i.
 */
package com.lorrarex.order.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.lorrarex.order.R;

class Menu2TabListener implements TabLayout.OnTabSelectedListener {
    final Menu2Fragment fragment;

    Menu2TabListener(Menu2Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each tab needs a custom view holding both tab_item_text_1 and tab_item_text_2, or these
     * lookups fail.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ((TextView) tab.getCustomView().findViewById(R.id.tab_item_text_1)).setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.text_red));
        ((TextView) tab.getCustomView().findViewById(R.id.tab_item_text_2)).setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.text_red));
        // While isScroll is true only the colours change and the list keeps its position.
        if (!fragment.isScroll) {
            fragment.listView.setSelection(tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        ((TextView) tab.getCustomView().findViewById(R.id.tab_item_text_1)).setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.text_grey));
        ((TextView) tab.getCustomView().findViewById(R.id.tab_item_text_2)).setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.text_grey));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
