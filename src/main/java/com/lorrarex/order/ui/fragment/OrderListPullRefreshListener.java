/*
 * Handles a pull on the order list. Each pull first sets the loading layout's last-updated label
 * to the current date and time, then calls requestData. The flag is true for a pull from the start
 * and false for any other mode.
 */
package com.lorrarex.order.ui.fragment;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class OrderListPullRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final OrderListFragment fragment;

    OrderListPullRefreshListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // This is android.text.format.DateUtils, not the app's own DateUtils. The flags give an
        // abbreviated date plus time.
        String label = DateUtils.formatDateTime(fragment.getActivity().getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // Whether the pull came from the start is passed as requestData's flag.
        fragment.requestData(fragment.pullRefreshList.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START);
    }
}
