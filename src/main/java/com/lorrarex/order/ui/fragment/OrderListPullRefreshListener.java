package com.lorrarex.order.ui.fragment;

import android.text.format.DateUtils;
import android.widget.ListView;

/**
 * On pull, stamps the refresh view with the current date and time, then requests orders.
 */
class OrderListPullRefreshListener implements com.handmark.pulltorefresh.library.o<ListView> {
    final OrderListFragment fragment;

    OrderListPullRefreshListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(com.handmark.pulltorefresh.library.g<ListView> refreshView) {
        String label = DateUtils.formatDateTime(fragment.getActivity().getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.i().a(label);
        // The value of pullRefreshList.g() is passed as requestData's flag.
        fragment.requestData(fragment.pullRefreshList.g());
    }
}
