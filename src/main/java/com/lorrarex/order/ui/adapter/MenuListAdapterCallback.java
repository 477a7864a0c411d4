/*
 * Notified with a parent index and child index when a menu entry is chosen.
 */
package com.lorrarex.order.ui.adapter;

public interface MenuListAdapterCallback {
    public void onMenuListAdapterCallback(int parent, int child);
}
