/*
 * Feeds a list of strings to a flow-layout tag view, inflating one text tag per string with the
 * cart adapter's context.
 */
package com.lorrarex.order.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorrarex.order.R;

import java.util.List;

class CartTagAdapter extends com.zhy.view.flowlayout.TagAdapter<String> {
    final CartAdapter cartAdapter;

    CartTagAdapter(CartAdapter cartAdapter, List<String> strings) {
        super(strings);
        this.cartAdapter = cartAdapter;
    }

    @Override
    public View getView(com.zhy.view.flowlayout.FlowLayout parent, int position, String text) {
        // Passing the parent with attachToRoot false lets the tag take the flow layout's layout
        // params, while the flow layout adds the view itself.
        TextView textView = (TextView) LayoutInflater.from(cartAdapter.context).inflate(R.layout.item_tag_dish_desc, parent, false);
        textView.setText(text);
        return textView;
    }
}
