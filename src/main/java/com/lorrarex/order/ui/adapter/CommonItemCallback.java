/*
 * Lets users of the common adapter bind a row's child views, fill a holder for a position, and
 * react to child clicks.
 */
package com.lorrarex.order.ui.adapter;

import android.util.SparseArray;
import android.view.View;

public interface CommonItemCallback {
    void onBindViews(View convertView, SparseArray<View> views, CommonAdapter.ViewHolder holder);

    void onBindViewHolder(CommonAdapter.ViewHolder holder, int position);

    void onChildClick(View v, View childView, final int position);

}
