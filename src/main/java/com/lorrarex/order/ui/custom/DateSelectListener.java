/*
 * Receives the year, month and day strings chosen in DateSelectDialog.
 */
package com.lorrarex.order.ui.custom;

public interface DateSelectListener {
    void onDateSelected(String year, String month, String day);
}
