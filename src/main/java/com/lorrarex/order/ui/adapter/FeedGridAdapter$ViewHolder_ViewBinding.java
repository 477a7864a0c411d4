/*
 * Finds a feed cell's root layout, taste-name text and AddAndSubView by id and assigns them to the
 * holder's fields; unbind sets those fields and the stored target to null. Each lookup fails at
 * construction when its id is missing or the view has another type, and a second unbind throws
 * IllegalStateException.
 */
package com.lorrarex.order.ui.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;
import com.lorrarex.order.ui.custom.AddAndSubView;

public class FeedGridAdapter$ViewHolder_ViewBinding<T extends FeedGridAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public FeedGridAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredViewAsType(source, R.id.item_feeding_rootView, "field 'rootView'", ConstraintLayout.class);
        target.tvTasteName = Utils.findRequiredViewAsType(source, R.id.tv_tasteName, "field 'tvTasteName'", TextView.class);
        target.addAndSubView = Utils.findRequiredViewAsType(source, R.id.addAndSubView, "field 'addAndSubView'", AddAndSubView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rootView = null;
        target.tvTasteName = null;
        target.addAndSubView = null;

        this.target = null;
    }
}
