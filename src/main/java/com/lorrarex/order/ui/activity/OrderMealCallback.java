/*
 * Loads an order into the order-meal screen. The response becomes the activity's orderinfobean and
 * its remark fills the remark field. Its detail lines are copied into listBean (all lines) and
 * into mDataSet (only lines whose detail type is not 2), and then the adapter redraws.
 */
package com.lorrarex.order.ui.activity;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.bean.DetailListBean;
import com.lorrarex.order.bean.OrderInfoBean;
import com.lorrarex.order.http.ApiCallback;

import java.util.Iterator;

class OrderMealCallback extends ApiCallback {
    final OrderMealActivity activity;

    OrderMealCallback(OrderMealActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(APIResult result) {
        activity.orderinfobean = JSON.parseObject(result.data, OrderInfoBean.class);
        activity.edit_remark.setText(activity.orderinfobean.getRemark());
        // Both lists are cleared first so that a reload replaces the lines rather than appending
        // to them.
        activity.mDataSet.clear();
        activity.listBean.clear();
        for (DetailListBean detailListBean : activity.orderinfobean.getCustomorderdetailDOList()) {
            activity.listBean.add(detailListBean);
        }
        activity.mDataSet.addAll(activity.listBean);
        // Removal goes through the Iterator because removing from the list inside a for-each loop
        // would throw ConcurrentModificationException.
        Iterator<DetailListBean> iterator = activity.mDataSet.iterator();
        while (iterator.hasNext()) {
            DetailListBean detailListBean = iterator.next();
            if (detailListBean.getDetailType() == 2) {
                iterator.remove();
            }
        }
        activity.adapter.notifyDataSetChanged();

    }
}
