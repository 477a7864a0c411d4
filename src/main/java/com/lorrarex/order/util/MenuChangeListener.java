/*
 * Reports a change with the list's view group, the row's section and position, and a count.
 */
package com.lorrarex.order.util;

import android.view.ViewGroup;

/**
 * Told when a dish count changes in a menu or cart list.
 */
public interface MenuChangeListener {
    void onMenuChange(ViewGroup parent, int section, int position, int count);
}
