/*
 * Lists the shop's dishes grouped by type, with one tab per type above a list. onCreate binds the
 * adapter to the dataSet list and starts the request, passing DishTypeLoadCallback. setupTabs
 * builds the tabs from dataSet, so it must run only after the list has been filled.
 */
package com.lorrarex.order.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorrarex.order.R;
import com.lorrarex.order.bean.DishtypeInfo;
import com.lorrarex.order.http.ApiClient;
import com.lorrarex.order.http.ApiUrl;
import com.lorrarex.order.ui.adapter.MenuListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The dishes by type: one tab per type over the list of the types' dishes.
 */
public class Main2Activity extends BaseActivity {

    /**
     * The same list instance the adapter shows, so it must be refilled in place rather than
     * replaced.
     */
    List<DishtypeInfo> dataSet = new ArrayList<>();
    MenuListAdapter adapter;
    private TabLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        tabs = (TabLayout) findViewById(R.id.main2_tabs);
        adapter = new MenuListAdapter(this, dataSet);
        ((ListView) findViewById(R.id.main2_listView)).setAdapter(adapter);
        ApiClient.getWithSid(ApiUrl.getShopDish, new HashMap<String, String>(),
                new DishTypeLoadCallback(this, this, false));
    }

    /** One tab per dish type: its name and its number of dishes. */
    final void setupTabs() {
        // Tabs are appended to any already present, and one listener is added per call, so this is
        // meant to run once.
        for (DishtypeInfo type : dataSet) {
            TabLayout.Tab tab = tabs.newTab();
            tab.setCustomView(R.layout.tab_item);
            ((TextView) tab.getCustomView().findViewById(R.id.tab_item_text_1)).setText(type.getTypeName());
            ((TextView) tab.getCustomView().findViewById(R.id.tab_item_text_2)).setText(type.getDishList().size() + "个菜");
            tabs.addTab(tab);
        }
        tabs.addOnTabSelectedListener(new TabColorListener(this));
    }
}
