/*
 * A RecyclerView view holder subclass whose constructor passes a null item view.
 */
package com.lorrarex.order.ui.adapter;

import android.support.v7.widget.RecyclerView;

class NullRecyclerAdapter extends RecyclerView.ViewHolder {
    protected NullRecyclerAdapter() {
        super(null);
    }
}
