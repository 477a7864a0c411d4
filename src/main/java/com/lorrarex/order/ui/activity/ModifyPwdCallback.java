/*
 * Handles the password-change response by parsing the data as JSON. resultCode "1" shows the
 * server message, then restarts at LoginActivity in a fresh task. Codes "2" and "3" only show the
 * message, and any other code does nothing.
 */
package com.lorrarex.order.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.http.ApiCallback;

import org.json.JSONException;
import org.json.JSONObject;

class ModifyPwdCallback extends ApiCallback {

    final ModifyPwdActivity modifyPwdActivity;

    ModifyPwdCallback(ModifyPwdActivity modifyPwdActivity, Context context) {
        super(context);
        this.modifyPwdActivity = modifyPwdActivity;
    }

    @Override
    public void onSuccess(APIResult apiResult) throws JSONException {
        // Bad JSON, or a missing resultCode or resultMessage key, raises JSONException, which
        // leaves through onSuccess's throws clause.
        JSONObject object = new JSONObject(apiResult.data);
        if (TextUtils.equals("1", object.getString("resultCode"))) {
            modifyPwdActivity.showToast(object.getString("resultMessage"));
            Intent intent = new Intent(modifyPwdActivity, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK clears the existing back stack, so pressing back
            // from login does not return to earlier screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            modifyPwdActivity.startActivity(intent);
            modifyPwdActivity.finish();
        } else if (TextUtils.equals("2", object.getString("resultCode"))) {
            modifyPwdActivity.showToast(object.getString("resultMessage"));
        } else if (TextUtils.equals("3", object.getString("resultCode"))) {
            modifyPwdActivity.showToast(object.getString("resultMessage"));
        }
    }
}
