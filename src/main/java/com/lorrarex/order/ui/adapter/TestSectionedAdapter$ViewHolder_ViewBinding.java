/*
 * Binds the six views of a sectioned-menu row holder from a row view by resource id, and clears
 * them again on unbind. The constructor fills every field at once; unbind nulls each field and
 * then the target, so the holder can be released only once.
 */
package com.lorrarex.order.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrarex.order.R;
import com.lorrarex.order.ui.custom.AddAndSubView;

public class TestSectionedAdapter$ViewHolder_ViewBinding<T extends TestSectionedAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required: a missing id or a view of another type makes ButterKnife throw an
     * exception naming the field, rather than leaving the field null.
     */
    public TestSectionedAdapter$ViewHolder_ViewBinding(T target, View view) {
        this.target = target;
        target.tvDishName = Utils.findRequiredViewAsType(view, R.id.tv_dish_name, "field 'tvDishName'",
                TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'",
                TextView.class);
        target.imgSell = Utils.findRequiredViewAsType(view, R.id.img_sell, "field 'imgSell'",
                ImageView.class);
        target.selectSpec = Utils.findRequiredViewAsType(view, R.id.select_spec, "field 'selectSpec'",
                TextView.class);
        target.addAndSub = Utils.findRequiredViewAsType(view, R.id.addAndSub, "field 'addAndSub'",
                AddAndSubView.class);
        target.rootView = Utils.findRequiredViewAsType(view, R.id.rootView, "field 'rootView'",
                LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and nulled last, so a second unbind sees null and throws
        // instead of silently clearing nothing.
        TestSectionedAdapter.ViewHolder holder = this.target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            holder.tvDishName = null;
            holder.tvPrice = null;
            holder.imgSell = null;
            holder.selectSpec = null;
            holder.addAndSub = null;
            holder.rootView = null;
            this.target = null;
        }
    }
}
