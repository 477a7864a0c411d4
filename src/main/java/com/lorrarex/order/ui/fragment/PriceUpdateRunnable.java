/*
 * Runnable run by PriceInputListener that reaches MenuFragment through the listener's parent and
 * calls updateSomeView.
 */
package com.lorrarex.order.ui.fragment;

class PriceUpdateRunnable implements Runnable {
    final PriceInputListener inputListener;

    PriceUpdateRunnable(PriceInputListener inputListener) {
        this.inputListener = inputListener;
    }

    @Override
    public void run() {
        inputListener.parent.fragment.updateSomeView();

    }
}
