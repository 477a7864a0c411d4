/*
 * Shows the order screen: a title, two tabs paging between OrderListFragment pages 0 and 1, and a
 * home button whose badge marks unread notifications. A local broadcast receiver for "NEW_NOTIFY",
 * an OrderNotifyReceiver holding this fragment, is registered in onActivityCreated and
 * unregistered in onDestroyView. refreshNotifyStatus shows the badge while the notify store
 * reports unread items and hides it otherwise, and it runs on every resume.
 */
package com.lorrarex.order.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.readystatesoftware.viewbadger.BadgeView;
import com.lorrarex.order.R;
import com.lorrarex.order.ui.adapter.CommonPagerAdapter;

/**
 * 订单类
 */
public class OrderFragment extends BaseFragment {

    @BindView(R.id.tabs)
    TabLayout tabs;//标签栏
    @BindView(R.id.view_pager)
    ViewPager viewPager;//视图管理器
    @BindView(R.id.order_text_title)
    TextView textTitle;//标题
    @BindView(R.id.ll_home)
    RelativeLayout llHome;//主页
    @BindView(R.id.iv_home)
    ImageView ivHome;
    /**
     * Null until initBadgeView runs, which refreshNotifyStatus checks before use.
     */
    private BadgeView mBadgeView;
    private Unbinder unbinder;

    // BroadcastReceiver进行注册
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //建立于同一App的各组件之间的通信
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this.getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("NEW_NOTIFY");
        // Paired with unregisterReceiver in onDestroyView on the same LocalBroadcastManager, so
        // each registration is undone when the view goes.
        localBroadcastManager.registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setLayoutId(R.layout.fragment_order);
        unbinder = ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        //注销 receiver
        LocalBroadcastManager.getInstance(this.getActivity()).unregisterReceiver(mReceiver);

    }

    @Override
    public void onInitFragment() {


        // OrderButtonClickListener holds this fragment to handle the home button.
        llHome.setOnClickListener(new OrderButtonClickListener(this));
        //标题
        textTitle.setText("订单");
        //标签
        // The pages are this fragment's own, so they go with it when it is replaced.
        CommonPagerAdapter adapter = new CommonPagerAdapter(getChildFragmentManager());
        adapter.addFragment(OrderListFragment.newInstance(0), "今日未结订单");
        adapter.addFragment(OrderListFragment.newInstance(1), "历史已结订单");
        viewPager.setAdapter(adapter);
        // The tabs follow the pager's pages, so tab order matches the order the pages were added.
        tabs.setupWithViewPager(viewPager);

        initBadgeView();
    }


    /**
     * 徽章（角标）
     */
    private void initBadgeView() {
        mBadgeView = new BadgeView(getActivity(), ivHome);
        mBadgeView.setTextSize(8);
        mBadgeView.setBadgePosition(2);
        // The badge gets no text; refreshNotifyStatus alone shows or hides it from the unread
        // count.
        mBadgeView.setBadgeMargin(0, 10);
    }

    // 刷新消息提示
    final void refreshNotifyStatus() {
        if (mBadgeView != null) {
            if (mApp.getNotifyStore().getUnreadCount() > 0) {
                mBadgeView.show();
            } else {
                mBadgeView.hide();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshNotifyStatus();
    }

    /**
     * Built with the fragment, so it already exists when onActivityCreated registers it.
     */
    private BroadcastReceiver mReceiver = new OrderNotifyReceiver(this);
}
