/*
 * Refreshes the menu fragment's views after a priced dish is added to the cart, reaching the
 * fragment through the input listener that posts this runnable to the UI thread.
 */
package com.lorrarex.order.ui.fragment;

/**
 * 输入价格后更新视图
 */
class UpdateCartViewRunnable implements Runnable {
    final InputDialogListener parent;

    UpdateCartViewRunnable(InputDialogListener inputDialogListener) {
        this.parent = inputDialogListener;
    }

    @Override
    public void run() {
        parent.fragment.updateSomeView();
    }
}
