package com.lorrarex.order.ui.activity;

import android.content.Context;

/**
 * TEMPORARY, issue 7 only: lets PaymentActivity (issue 8) compile before issue 8 is merged. The lead
 * drops this file at merge.
 */
class PayMethodCallback extends PaymentMethodCallback {
    PayMethodCallback(PaymentActivity activity, Context context, boolean showLoading) {
        super(activity, context, showLoading);
    }
}
