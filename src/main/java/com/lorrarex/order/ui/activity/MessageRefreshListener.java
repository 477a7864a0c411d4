/*
 * On pull-to-refresh, stamps the current date and time as the last-updated label and asks
 * MyMessageActivity for data. It passes true when the pull came from the start and false
 * otherwise.
 */
package com.lorrarex.order.ui.activity;

import android.text.format.DateUtils;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class MessageRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    final MyMessageActivity myMessageActivity;

    MessageRefreshListener(MyMessageActivity myMessageActivity) {
        this.myMessageActivity = myMessageActivity;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // Both date and time are shown, with month and weekday names abbreviated.
        String label = DateUtils.formatDateTime(myMessageActivity.getApplicationContext(), System.currentTimeMillis(), DateUtils
                .FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        myMessageActivity.requestData(myMessageActivity.mPullRefreshListView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START);
    }
}
