package com.lorrarex.order.ui.activity;

import android.content.DialogInterface;

/**
 * Dialog button handler on the order-detail screen that shows a not-yet-available toast and closes
 * the activity, whichever button was pressed.
 */
class UnsupportedFeatureClickListener implements DialogInterface.OnClickListener {
    final OrderDetailActivity activity;

    UnsupportedFeatureClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.showToast("功能暂未开放");
        activity.finish();
    }
}
