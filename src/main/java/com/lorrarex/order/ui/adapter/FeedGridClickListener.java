/*
 * Passes a value change from one feed grid cell to the feed grid adapter's listener, together with
 * the cell's position.
 */
package com.lorrarex.order.ui.adapter;

import android.view.View;

import com.lorrarex.order.ui.custom.ValueChangeListener;

class FeedGridClickListener implements ValueChangeListener {
    final int position;
    final FeedGridAdapter adapter;

    FeedGridClickListener(FeedGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onValueChanged(View view, int value) {
        // The listener is called without a null check, so it must be set first.
        adapter.listener.onFeedItemClick(position, value);
    }
}
