/*
 * Callback reporting the position of the option that was clicked.
 */
package com.lorrarex.order.ui.custom;

public interface OptionItemClickListener {
    void onOptionItemClick(int position);
}
