/*
 * Supplies the tag views for one combo item's detail list in a flow layout, each showing the
 * detail's dish name. The layout is chosen from the owning item's type rather than from the
 * detail, so all tags of one item share the same look.
 */
package com.lorrarex.order.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorrarex.order.R;
import com.lorrarex.order.bean.DishSetDetail;
import com.lorrarex.order.bean.DishSetItem;

import java.util.List;

class DishSetTagAdapter extends com.zhy.view.flowlayout.TagAdapter<DishSetDetail> {

    final DishSetAdapter adapter;
    final DishSetItem item;

    DishSetTagAdapter(DishSetAdapter adapter, List<DishSetDetail> dishSetDetailList, DishSetItem item) {
        super(dishSetDetailList);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position, DishSetDetail detail) {
        TextView textView;
        // Comparing from the literal side avoids a null pointer when the item type is null; any
        // type other than "3", including null, gets the plain tag layout.
        if ("3".equals(item.getItemType())) {
            textView = (TextView) LayoutInflater.from(adapter.context).inflate(R.layout.item_dish_spec_tag_selected, parent, false);
        } else {
            textView = (TextView) LayoutInflater.from(adapter.context).inflate(R.layout.item_dish_spec_tag, parent, false);
        }
        textView.setText(detail.getDishName());
        return textView;
    }
}
