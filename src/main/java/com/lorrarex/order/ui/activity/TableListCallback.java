/*
 * Parses the response as a list of TableArea, stores it on OrderConfirmActivity, makes the
 * table-name text clickable and opens table selection. The list is set before selectTable runs, so
 * selection sees the new tables.
 */
package com.lorrarex.order.ui.activity;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.bean.TableArea;
import com.lorrarex.order.http.ApiCallback;

class TableListCallback extends ApiCallback {
    final OrderConfirmActivity activity;

    TableListCallback(OrderConfirmActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(APIResult result) {
        activity.tableList = JSON.parseArray(result.data, TableArea.class);
        activity.mTextTableName.setClickable(true);
        activity.selectTable();
    }
}
