/*
 * Notified with a list position and that entry's new feed count.
 */
package com.lorrarex.order.ui.adapter;

public interface FeedItemClickCallback {
    void onFeedItemClick(final int listPosition, final int feedCount);
}
