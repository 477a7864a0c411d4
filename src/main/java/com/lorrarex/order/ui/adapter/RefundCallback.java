/*
 * Receives the order detail line chosen for a refund.
 */
package com.lorrarex.order.ui.adapter;

import com.lorrarex.order.bean.DetailListBean;

public interface RefundCallback {
    void onRefund(DetailListBean dishItem);
}
