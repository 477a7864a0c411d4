/*
 * Receives the text typed in InputDialog on confirm, or a cancel.
 */
package com.lorrarex.order.ui.custom;

public interface InputListener {
    void onConfirm(String inputString);
    void onCancel();
}
