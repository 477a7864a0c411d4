/*
 * Reads tableFee from the JSON response data and stores it on OrderConfirmActivity as a string. A
 * missing key raises JSONException out of onSuccess and leaves the old value in place.
 */
package com.lorrarex.order.ui.activity;

import android.content.Context;

import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.http.ApiCallback;

import org.json.JSONException;
import org.json.JSONObject;

class TableFeeCallback extends ApiCallback {
    final OrderConfirmActivity activity;

    TableFeeCallback(OrderConfirmActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(APIResult result) throws JSONException {
        JSONObject object = new JSONObject(result.data);
        activity.tableFee = object.getString("tableFee");
    }
}
