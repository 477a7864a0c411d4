/*
 * Callback the AddAndSubView buttons use to report the view and its count after each click.
 */
package com.lorrarex.order.ui.custom;

import android.view.View;

public interface ValueChangeListener {
    void onValueChanged(View view, int number);
}
