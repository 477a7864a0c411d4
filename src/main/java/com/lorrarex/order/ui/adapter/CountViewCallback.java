/*
 * Reports a count change at a list position, optionally with its text view.
 */
package com.lorrarex.order.ui.adapter;

import android.widget.TextView;

public interface CountViewCallback {
    void onCountChanged(int position);

    void onCountViewChanged(int position, TextView countTextView);
}
