/*
 * Loads the table areas into the table fragment. The reply is parsed twice into two separate
 * lists, dataSet and dataList, so each holds its own TableArea objects. Then the pull-to-refresh
 * spinner is stopped, a pending option 0 is applied once, and the list adapter and tabs are
 * refreshed.
 */
package com.lorrarex.order.ui.fragment;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.exception.HttpException;
import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.bean.TableArea;
import com.lorrarex.order.http.ApiCallback;

/**
 * 获取桌台数据
 */
class TableListCallback extends ApiCallback {
    final TableFragment fragment;

    TableListCallback(TableFragment tableFragment, Context context, boolean showLoading) {
        super(context, showLoading);
        this.fragment = tableFragment;
    }

    @Override
    public void onFailure(HttpException error, String errorMsg) {
        // The base handler runs first; then the spinner is stopped so a failed pull-to-refresh
        // does not keep spinning.
        super.onFailure(error, errorMsg);
        if (fragment.mSwipeRefreshLayout.isRefreshing())
            fragment.mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onSuccess(APIResult response) {
        fragment.dataSet.clear();
        fragment.dataSet.addAll(JSON.parseArray(response.data, TableArea.class));
        fragment.dataList.clear();
        fragment.dataList.addAll(JSON.parseArray(response.data, TableArea.class));
        if (fragment.mSwipeRefreshLayout.isRefreshing())
            fragment.mSwipeRefreshLayout.setRefreshing(false);
        // mIsOrder is cleared before onOptionItemClick(0), so option 0 is applied once each time
        // the flag is set.
        if (fragment.mIsOrder) {
            fragment.mIsOrder = false;
            fragment.onOptionItemClick(0);
        }
        fragment.listView.setAdapter(fragment.adapter);
        fragment.adapter.notifyDataSetChanged();
        fragment.setupTabs();
    }
}
