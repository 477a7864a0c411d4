/*
 * Builds the spec tags for DishSpecDialog, one TextView per unit, showing the unit name and price
 * filled into the dialog's spec format string.
 */
package com.lorrarex.order.ui.pop;

import android.view.View;
import android.widget.TextView;

import com.lorrarex.order.R;
import com.lorrarex.order.bean.DishUnitBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

class DishUnitTagAdapter extends TagAdapter<DishUnitBean> {
    final DishSpecDialog dialog;


    DishUnitTagAdapter(DishSpecDialog dishSpecDialog, List units) {
        super(units);
        dialog = dishSpecDialog;
    }

    @Override
    public View getView(FlowLayout parent, int position, DishUnitBean unitBean) {
        TextView textView = (TextView) dialog.inflater.inflate(R.layout.item_dish_spec_tag,
                dialog.specLayout, false);
        // Concatenating with an empty string passes the price as its string form, so a double 12.5
        // becomes "12.5", as the second format argument.
        textView.setText(String.format(dialog.context.getString(R.string.format_dish_spec),
                unitBean.getUnitName(), "" + unitBean.getPrice()));
        return textView;
    }
}
