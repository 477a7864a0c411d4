/*
 * Runnable that refreshes the menu views through updateSomeView, reaching the activity via the
 * price callback's listener.
 */
package com.lorrarex.order.ui.activity;

class PriceInputRunnable implements Runnable {

    final PriceInputCallback priceInputCallback;

    PriceInputRunnable(PriceInputCallback priceInputCallback) {
        this.priceInputCallback = priceInputCallback;
    }

    @Override
    public void run() {
        priceInputCallback.dishClickListener.menuActivity.updateSomeView();
    }
}
