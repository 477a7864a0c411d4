/*
 * Connects TableFragment's view fields to the inflated layout and later releases them. The
 * constructor looks up each field by resource ID and type, throwing if a view is missing or of the
 * wrong type, so every field is set before the fragment uses it. unbind nulls the same fields and
 * the stored target, so a second unbind fails with IllegalStateException.
 */
package com.lorrarex.order.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;
import com.lorrarex.order.ui.custom.TextViewWithArrow;

public class TableFragment_ViewBinding<T extends TableFragment> implements Unbinder {
    /**
     * Set from construction until unbind; a null value marks the binding as released.
     */
    protected T target;

    public TableFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup names its field in the error text, so a view missing from the layout reports
        // which field could not be bound.
        target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextViewWithArrow.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.btnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'btnScan'", ImageButton.class);
        target.ll_home = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'll_home'", RelativeLayout.class);
        target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.table_text_title, "field 'textTitle'", TextView.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.table_tabs, "field 'tabs'", TabLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.table_listView, "field 'listView'", ListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Null here means unbind already ran, and the second call fails instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After these assignments the fragment's view fields are null, so fragment code must not
        // touch them until the next bind.
        target.tvFilter = null;
        target.mSwipeRefreshLayout = null;
        target.btnScan = null;
        target.ll_home = null;
        target.ivHome = null;
        target.textTitle = null;
        target.tabs = null;
        target.listView = null;

        this.target = null;
    }
}
