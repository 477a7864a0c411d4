/*
 * Finishes the Activity holding a TopView when its back area is clicked; the TopView's context
 * must be an Activity.
 */
package com.lorrarex.order.ui.custom;

import android.app.Activity;
import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final TopView topView;

    FinishClickListener(TopView topView) {
        super();
        this.topView = topView;
    }

    @Override
    public void onClick(View v) {
        ((Activity) topView.context).finish();
    }
}
