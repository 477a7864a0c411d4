package com.lorrarex.order.ui.custom;

public interface StartTableListener {
    /**
     * print is the state of the cb_order checkbox at confirm time.
     */
    void onBtnConfirmClick(int number, String remark, boolean print);
}
