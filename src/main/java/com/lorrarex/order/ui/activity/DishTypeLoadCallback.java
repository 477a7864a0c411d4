/*
 * Refills Main2Activity's dish-type list from the API response and drops types that have no
 * dishes. It then rebuilds the tabs and refreshes the adapter.
 */
package com.lorrarex.order.ui.activity;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.bean.DishtypeInfo;
import com.lorrarex.order.http.ApiCallback;

import java.util.Iterator;

class DishTypeLoadCallback extends ApiCallback {

    final Main2Activity main2Activity;

    DishTypeLoadCallback(Main2Activity main2Activity, Context context, boolean showLoading) {
        super(context, showLoading);
        this.main2Activity = main2Activity;
    }

    @Override
    public void onSuccess(APIResult result) {
        main2Activity.dataSet.clear();
        main2Activity.dataSet.addAll(JSON.parseArray(result.data, DishtypeInfo.class));

        // Removal goes through the iterator so the list can shrink while it is walked.
        Iterator<DishtypeInfo> iterator = main2Activity.dataSet.iterator();
        while (iterator.hasNext())
            if (iterator.next().getDishList().size() == 0)
                iterator.remove();

        // The tabs are set up only after filtering, so setupTabs sees only types with at least one
        // dish.
        main2Activity.setupTabs();
        main2Activity.adapter.notifyDataSetChanged();
    }

}
