/*
 * Builds the taste tags for DishSpecDialog. Each tag is a TextView inflated from the shared tag
 * layout with the dialog's inflater and shows the taste name.
 */
package com.lorrarex.order.ui.pop;

import android.view.View;
import android.widget.TextView;

import com.lorrarex.order.R;
import com.lorrarex.order.bean.DishTasteBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

class DishTasteTagAdapter extends TagAdapter<DishTasteBean> {
    final DishSpecDialog dialog;


    DishTasteTagAdapter(DishSpecDialog dishSpecDialog, List tastes) {
        super(tastes);
        dialog = dishSpecDialog;
    }

    @Override
    public View getView(FlowLayout parent, int position, DishTasteBean tasteBean) {
        // Passing tasteLayout with attachToRoot false gives the view that layout's parameters
        // without adding it there.
        TextView textView = (TextView) dialog.inflater.inflate(R.layout.item_dish_spec_tag,
                dialog.tasteLayout, false);
        textView.setText(tasteBean.getTasteName());
        return textView;
    }
}
