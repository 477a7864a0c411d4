/*
 * Handles the login request's result. On success the stored LoginInfo is replaced by the one
 * parsed from the response, the logged-in flag is set and the app moves to MainActivity. On
 * failure or error the base handling runs first. Then, only when the request came from a
 * SplashActivity that is not finishing, the app restarts at LoginActivity in a fresh task and the
 * splash closes.
 */
package com.lorrarex.order.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.store.LoginStateStore;
import com.lorrarex.order.domain.LoginInfo;
import com.lorrarex.order.http.ApiCallback;

class LoginCallback extends ApiCallback {
    final BaseActivity activity;

    LoginCallback(BaseActivity activity, Context context, boolean showProgress, boolean cancelable) {
        super(context, showProgress, cancelable);
        this.activity = activity;
    }

    @Override
    public void onSuccess(APIResult result) {
        // Deleting every row first and saving with id 1 leaves a single LoginInfo row with id 1,
        // so later reads need not choose among several logins.
        LoginInfo.deleteAll(LoginInfo.class);
        LoginInfo info = JSON.parseObject(result.data, LoginInfo.class);
        info.setId(1l);
        info.save();
        LoginStateStore.getInstance(activity.getApplicationContext()).setLoggedIn(true);
        activity.jump2Activity(MainActivity.class, true);
    }

    @Override
    public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
        super.onFailure(error, msg);
        // getContext() is the context given to ApiCallback; it is cast to BaseActivity, so this
        // path requires the callback to have been built with an activity.
        if (!((BaseActivity) getContext()).isFinishing()) {
            if (getContext() instanceof SplashActivity) {
                Intent intent = new Intent(activity, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK discards the existing back stack, so Back from
                // the login screen does not return to the splash.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                ((BaseActivity) getContext()).finish();
            }
        }
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        // Same splash fallback as in onFailure, for general request errors.
        if (!((BaseActivity) getContext()).isFinishing()) {
            if (getContext() instanceof SplashActivity) {
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                ((BaseActivity) getContext()).finish();
            }
        }
    }
}
