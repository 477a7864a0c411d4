/*
 * Shows the shop's messages in a pull-to-refresh list that loads pages from the server. onCreate
 * binds the views, then initView sets up the list, its refresh and item-click listeners, and
 * starts the first load through initData. The current page number lives in page, and requestData
 * moves it before each request.
 */
package com.lorrarex.order.ui.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lorrarex.order.OrderApp;
import com.lorrarex.order.R;
import com.lorrarex.order.bean.MessageInfo;
import com.lorrarex.order.http.ApiClient;
import com.lorrarex.order.http.ApiUrl;
import com.lorrarex.order.ui.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyMessageActivity extends BaseActivity {
    /**
     * 1-based number of the last page requested.
     */
    int page = 1;
    @BindView(R.id.pull_refresh_list)
    PullToRefreshListView mPullRefreshListView;
    List<MessageInfo> list = new ArrayList<>();
    MessageAdapter adapter = new MessageAdapter(this, list);

    private void initData() {
        // The messages are read here, so none is unread any more.
        mApp.getNotifyStore().setUnreadCount(0);
        requestData(true);
    }

    private void initView() {
        // BOTH allows pulling at either end of the list, so the one refresh listener serves both
        // gestures.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullRefreshListView.setOnRefreshListener(new MessageRefreshListener(this));
        ListView actualListView = mPullRefreshListView.getRefreshableView();
        actualListView.setAdapter(adapter);

        actualListView.setOnItemClickListener(new MessageItemClickListener(this));

        initData();
    }

    final void requestData(boolean isRefresh) {
        // A refresh restarts at page 1; a load-more asks for the next page, e.g. after page 3 it
        // sends page 4.
        page = isRefresh ? 1 : page + 1;
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", String.valueOf(OrderApp.getShopId()));
        map.put("page", "" + page);
        ApiClient.getWeixinWithSid(ApiUrl.getMessage, map, new MessageListCallback(this, this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
        // Binding must come before initView, which reads mPullRefreshListView.
        ButterKnife.bind(this);
        initView();
    }
}
