/*
 * Receives the zero-based index of the option tapped in OptionListDialog.
 */
package com.lorrarex.order.ui.custom;

public interface OptionSelectedListener {
    void onSelected(int position);
}
