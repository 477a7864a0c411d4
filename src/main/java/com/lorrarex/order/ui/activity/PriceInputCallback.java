/*
 * Receives the price typed for a market-price dish and adds a dish carrying that price to the menu
 * cart. It then posts a view refresh on the UI thread.
 */
package com.lorrarex.order.ui.activity;

import com.lorrarex.order.ui.custom.InputMessageCallback;

class PriceInputCallback implements InputMessageCallback {

    final DishClickListener dishClickListener;

    PriceInputCallback(DishClickListener dishClickListener) {
        this.dishClickListener = dishClickListener;
    }

    @Override
    public void getInputMessage(String inputMessage) {
        // text that is not a number, such as a lone ".", adds nothing
        try {
            dishClickListener.menuActivity.cartList.add(dishClickListener.menuActivity.generateDishContainPrice(inputMessage));
        } catch (NumberFormatException e) {
            return;
        }
        // Only reached when the add succeeded, so bad input triggers no refresh.
        dishClickListener.menuActivity.runOnUiThread(new PriceInputRunnable(this));
    }
}
