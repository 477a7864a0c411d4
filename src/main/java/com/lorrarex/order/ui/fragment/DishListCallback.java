/*
 * Fills the menu fragment from a list of dish categories returned by the server. The shared
 * dataSet and mustOrderDishs lists are emptied and rebuilt, then two passes prune them. Only then
 * are the adapter and tabs refreshed, so the tabs built by setupTabs match the pruned categories.
 */
package com.lorrarex.order.ui.fragment;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lorrarex.order.OrderApp;
import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.bean.DishItemBean;
import com.lorrarex.order.bean.DishtypeInfo;
import com.lorrarex.order.http.ApiCallback;

import java.util.Iterator;

/**
 * 加载菜品列表回调
 */
class DishListCallback extends ApiCallback {
    final Menu2Fragment fragment;

    DishListCallback(Menu2Fragment menu2Fragment, Context context, boolean showLoading) {
        super(context, showLoading);
        this.fragment = menu2Fragment;
    }

    @Override
    public void onSuccess(APIResult response) {
        // Categories with no dishes, or only must-order ones, are removed before the adapter and
        // tabs are updated.
        // getDishList() must not be null.
        fragment.dataSet.clear();
        fragment.mustOrderDishs.clear();
        fragment.dataSet.addAll(JSON.parseArray(response.data, DishtypeInfo.class));
        // The first pass drops categories whose dish list is empty as received.
        Iterator<DishtypeInfo> iterator = fragment.dataSet.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getDishList().size() == 0) {
                iterator.remove();
            }
        }
        Iterator<DishtypeInfo> it = fragment.dataSet.iterator();
        while (it.hasNext()) {
            DishtypeInfo dishtype = it.next();
            // The second pass moves must-order dishes into mustOrderDishs when the global switch
            // is "1", removing them through the iterator so the list can change mid-loop. For
            // example, a category with A (must-order) and B keeps only B.
            Iterator<DishItemBean> dishIterator = dishtype.getDishList().iterator();
            while (dishIterator.hasNext()) {
                DishItemBean dish = dishIterator.next();
                // Both values must be non-null, since equals is called on each of them.
                if (OrderApp.getMustOrderSwitch().equals("1") && dish.getIsMustOrder().equals("1")) {
                    fragment.mustOrderDishs.add(dish);
                    dishIterator.remove();
                }
            }
            // This check repeats the first pass because that pass cannot see categories emptied by
            // moving must-order dishes. For example, a category holding only a must-order dish is
            // removed here.
            if (dishtype.getDishList().size() == 0) {
                it.remove();
            }
        }
        fragment.adapter.notifyDataSetChanged();
        fragment.setupTabs();
    }
}
