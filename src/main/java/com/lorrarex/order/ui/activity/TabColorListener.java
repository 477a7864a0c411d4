/*
 * Colours a tab's two custom text views red when the tab is selected and grey when it is
 * unselected; reselection changes nothing.
 */
package com.lorrarex.order.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.lorrarex.order.R;

class TabColorListener implements TabLayout.OnTabSelectedListener {

    final Main2Activity main2Activity;

    TabColorListener(Main2Activity main2Activity) {
        this.main2Activity = main2Activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // This relies on every tab having a custom view that holds both tab_item_text_1 and
        // tab_item_text_2. Without one, a null is reached here and setTextColor throws.
        TextView tv1 = (TextView) tab.getCustomView().findViewById(R.id.tab_item_text_1);
        tv1.setTextColor(ContextCompat.getColor(main2Activity, R.color.text_red));
        TextView tv2 = (TextView) tab.getCustomView().findViewById(R.id.tab_item_text_2);
        tv2.setTextColor(ContextCompat.getColor(main2Activity, R.color.text_red));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView tv1 = (TextView) tab.getCustomView().findViewById(R.id.tab_item_text_1);
        tv1.setTextColor(ContextCompat.getColor(main2Activity, R.color.text_grey));
        TextView tv2 = (TextView) tab.getCustomView().findViewById(R.id.tab_item_text_2);
        tv2.setTextColor(ContextCompat.getColor(main2Activity, R.color.text_grey));
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
