/*
 * Forwards each dismissal of RefundCausePopWindow to its callback's onDismissed, so that callback
 * must be set before the popup closes.
 */
package com.lorrarex.order.ui.pop;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final RefundCausePopWindow popup;


    PopupDismissListener(RefundCausePopWindow refundCausePopWindow) {
        popup = refundCausePopWindow;
    }

    @Override
    public void onDismiss() {
        popup.callback.onDismissed();
    }
}
