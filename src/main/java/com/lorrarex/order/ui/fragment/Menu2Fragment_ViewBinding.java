/*
 * Binds Menu2Fragment's seven view fields by ID and clears them again. The constructor looks up
 * each ID in the source view and casts it to the field's type; Utils.findRequiredViewAsType fails
 * with an exception naming the field when a view is missing or has the wrong type. unbind sets
 * each field to null and drops the target. Menu2Fragment calls unbind from onDestroyView and binds
 * again in onCreateView.
 */
package com.lorrarex.order.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;

public class Menu2Fragment_ViewBinding<T extends Menu2Fragment> implements Unbinder {
    protected T target;

    public Menu2Fragment_ViewBinding(T target, View source) {
        this.target = target;

        target.tabs = Utils.findRequiredViewAsType(source, R.id.menu_tabs, "field 'tabs'", TabLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.menu_listView, "field 'listView'", ListView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.menu_text_title, "field 'textTitle'", TextView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.menu_toolBar, "field 'toolBar'", Toolbar.class);
        target.lvCart = Utils.findRequiredViewAsType(source, R.id.menu_listView2, "field 'lvCart'", ListView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.menu_tv_empty, "field 'tvEmpty'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.menu_tv_confirm, "field 'tvConfirm'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind on the same binding throws, because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tabs = null;
        target.listView = null;
        target.textTitle = null;
        target.toolBar = null;
        target.lvCart = null;
        target.tvEmpty = null;
        target.tvConfirm = null;

        this.target = null;
    }
}
