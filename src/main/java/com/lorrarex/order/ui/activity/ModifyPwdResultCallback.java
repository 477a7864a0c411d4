/*
 * Reads the resultCode from the response's JSON data and shows resultMessage as a toast for codes
 * "1", "2" and "3". Unlike ModifyPwdCallback, it never leaves the screen, and any other code shows
 * nothing.
 */
package com.lorrarex.order.ui.activity;

import android.content.Context;
import android.text.TextUtils;

import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.http.ApiCallback;

import org.json.JSONException;
import org.json.JSONObject;

class ModifyPwdResultCallback extends ApiCallback {

    final ModifyPwdActivity modifyPwdActivity;

    ModifyPwdResultCallback(ModifyPwdActivity modifyPwdActivity, Context context) {
        super(context);
        this.modifyPwdActivity = modifyPwdActivity;
    }

    @Override
    public void onSuccess(APIResult apiResult) throws JSONException {
        // Bad JSON or a missing key raises JSONException, which leaves through the throws clause
        // of onSuccess.
        JSONObject object = new JSONObject(apiResult.data);
        if (TextUtils.equals("1", object.getString("resultCode"))) {
            modifyPwdActivity.showToast(object.getString("resultMessage"));
        } else if (TextUtils.equals("2", object.getString("resultCode"))) {
            modifyPwdActivity.showToast(object.getString("resultMessage"));
        } else if (TextUtils.equals("3", object.getString("resultCode"))) {
            modifyPwdActivity.showToast(object.getString("resultMessage"));
        }
    }
}
