/*
 * Turns one order list page into rows for OrderListFragment when the ChartTask calls onLoaded. At
 * fragment position 0 orders with status 1, 2, 6 or 7 are kept, and at every other position all
 * other statuses are kept. A refresh replaces the fragment's list with the kept orders. A later
 * page appends them, or shows a no-more-data toast when the page held no orders at all. The
 * adapter is then notified and the pull-to-refresh view marked complete.
 */
package com.lorrarex.order.ui.fragment;

import com.alibaba.fastjson.JSON;
import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.bean.OrderListBean;
import com.lorrarex.order.chart.ChartTask;

import java.util.ArrayList;
import java.util.List;

class ParseOrderListTask extends ChartTask {
    final OrderListLoadCallback callback;
    final APIResult result;

    ParseOrderListTask(OrderListLoadCallback callback, APIResult result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void onLoaded() {
        // The order screen was left while the page loaded: its view, and the list on it, are gone.
        if (callback.fragment.pullRefreshList == null) {
            return;
        }
        List<OrderListBean> beans = JSON.parseArray(result.data, OrderListBean.class);
        List<OrderListBean> list = new ArrayList<>();
        for (OrderListBean bean : beans) {
            // Example: statuses 1, 3 and 7 give rows 1 and 7 at position 0, and row 3 at any other
            // position.
            if (callback.fragment.position == 0) {
                if (bean.getOrderStatus() == 1 || bean.getOrderStatus() == 2 || bean.getOrderStatus() == 6 || bean.getOrderStatus() == 7) {
                    list.add(bean);
                }
            } else {
                if (bean.getOrderStatus() != 1 & bean.getOrderStatus() != 2 & bean.getOrderStatus() != 6 & bean.getOrderStatus() != 7) {
                    list.add(bean);
                }
            }

        }
        if (callback.isRefresh) {
            callback.fragment.list.clear();
            callback.fragment.list.addAll(list);
        } else {
            // The test is on the parsed page, not on the filtered rows. A page of 10 orders all in
            // status 3 at position 0 adds nothing and shows no toast.
            if (beans.size() > 0) {
                callback.fragment.list.addAll(list);
            } else {
                callback.fragment.showToast("没有更多数据了");
            }
        }
        callback.fragment.adapter.notifyDataSetChanged();
        callback.fragment.pullRefreshList.onRefreshComplete();
    }
}
