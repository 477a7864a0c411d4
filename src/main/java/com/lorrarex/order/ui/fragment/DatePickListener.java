/*
 * Checks a date picked for the order list and applies it only if it passes. The picked year, month
 * and day are joined as year-month-day. A date that DateUtils.isNotFuture rejects, or one more
 * than 90 days from today's yyyy-MM-dd date, only brings a toast. An accepted date is stored as
 * the fragment's createDate, shown in dateView, and requestData(true) is called.
 */
package com.lorrarex.order.ui.fragment;

import android.widget.TextView;

import com.lorrarex.order.ui.custom.DateSelectListener;
import com.lorrarex.order.util.DateUtils;

class DatePickListener implements DateSelectListener {
    final OrderListFragment fragment;
    final TextView dateView;

    DatePickListener(OrderListFragment fragment, TextView dateView) {
        this.fragment = fragment;
        this.dateView = dateView;
    }

    @Override
    public void onDateSelected(String year, String month, String day) {
        // The same joined string is checked twice, first for being in the future and then for
        // distance from today, so a date 90 days back passes and one 91 days back gets the toast.
        if (!DateUtils.isNotFuture(year + "-" + month + "-" + day)) {
            fragment.showToast("此日期无效");
        } else if (DateUtils.daysBetween(year + "-" + month + "-" + day, DateUtils.formatCurrentTime("yyyy-MM-dd")) > 90) {
            fragment.showToast("此日期无效");
        } else {
            fragment.createDate = (year + "-" + month + "-" + day);
            dateView.setText(fragment.createDate);
            fragment.requestData(true);
        }
    }
}
