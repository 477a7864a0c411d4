package com.lorrarex.order.ui.custom;

/**
 * One callback per button of ConfirmDialog.
 */
public interface ConfirmListener {
    void onCancel();
    void onConfirm();
}
