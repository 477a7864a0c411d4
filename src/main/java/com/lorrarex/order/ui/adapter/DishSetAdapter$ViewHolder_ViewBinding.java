/*
 * Looks up the two required views of a dish-set row in the source view and stores them on the
 * holder's fields, and unbind clears them again. Each lookup fails at construction if its id is
 * missing or the view has another type, and a second unbind throws IllegalStateException because
 * the target is already null.
 */
package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DishSetAdapter$ViewHolder_ViewBinding<T extends DishSetAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public DishSetAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.item_dish_set_tv_typeName, "field 'tvTypeName'", TextView.class);
        target.flowDish = Utils.findRequiredViewAsType(source, R.id.item_dish_set_flow_dish, "field 'flowDish'", TagFlowLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTypeName = null;
        target.flowDish = null;

        this.target = null;
    }
}
