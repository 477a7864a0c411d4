/*
 * Notified with a parent index and child index when a table entry is chosen.
 */
package com.lorrarex.order.ui.adapter;

public interface TableListAdapterCallback {
    public void onTableListAdapterCallback(int parent, int child);
}
