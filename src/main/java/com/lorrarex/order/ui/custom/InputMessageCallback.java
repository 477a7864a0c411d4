/*
 * Single-method callback that hands over one message string.
 */
package com.lorrarex.order.ui.custom;

public interface InputMessageCallback {
    void getInputMessage(String msg);
}
