package com.lorrarex.order.ui.custom;

public interface StartTableListener {
    /**
     * isOrder is the state of the cb_order checkbox at confirm time.
     */
    void onBtnConfirmClick(int number, String remark, boolean isOrder);
}
