/*
 * Callback ChangeNumberDialog calls with a confirmed diner count from 0 to 20.
 */
package com.lorrarex.order.ui.custom;

public interface PeopleCountListener {
    void onCountChanged(int count);
}
