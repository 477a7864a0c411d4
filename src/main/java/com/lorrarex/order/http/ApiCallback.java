/*
 * Base callback for xUtils string requests that turns the server's JSON reply into one of three
 * outcomes. Code 1 yields a parsed APIResult for the subclass, code 1001 opens the login screen,
 * and any other code toasts the server message. A loading dialog may be shown from the constructor
 * and is dismissed on both the success and the failure paths. Network failures and unparseable
 * replies both end in onFailure, which logs, dismisses the dialog and shows a generic
 * network-error toast.
 */
package com.lorrarex.order.http;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lorrarex.order.OrderApp;
import com.lorrarex.order.R;
import com.lorrarex.order.bean.APIResult;
import com.lorrarex.order.ui.activity.LoginActivity;
import com.lorrarex.order.ui.custom.LoadingDialogHelper;
import com.lorrarex.order.ui.custom.ToastUtil;
import com.lorrarex.order.util.StringUtils;
import com.lorrarex.order.util.TaggedLogger;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Http请求回调函数
 *
 */

public abstract class ApiCallback extends RequestCallBack<String> {

    private Context context;
    private boolean showLoading;
    /**
     * Stays null when no loading dialog was requested, hence the null checks before dismissing it.
     */
    private LoadingDialogHelper loadingDialog;

    public ApiCallback(Context context) {
        this.context = context;
        if (showLoading = true) {
            loadingDialog = new LoadingDialogHelper(context, null);
            loadingDialog.show();
        }
    }

    public ApiCallback(Context context, boolean showLoading) {
        this.context = context;
        this.showLoading = showLoading;
        if (this.showLoading) {
            loadingDialog = new LoadingDialogHelper(context, null);
            loadingDialog.show();
        }
    }

    /**
     * Same as the two-argument form, but it can also let the user cancel the dialog.
     */
    public ApiCallback(Context context, boolean showLoading, boolean cancelAble) {
        this.context = context;
        this.showLoading = showLoading;
        if (this.showLoading) {
            loadingDialog = new LoadingDialogHelper(context).setCancelable(cancelAble);
            loadingDialog.show();
        }
    }

    public abstract void onSuccess(APIResult<?> apiResult) throws JSONException;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onFailure(HttpException exception, String strMsg) {
        TaggedLogger.logError("http error", exception.getMessage());
        if (loadingDialog != null)
            loadingDialog.dismiss();
        // Shown through OrderApp.context rather than the callback's context, so the toast does not
        // depend on the screen that issued the request.
        ToastUtil.showToast(OrderApp.context, R.string.toast_net_error);
    }

    @Override
    public void onSuccess(ResponseInfo<String> result) {
        try {
            String response = result.result;
            TaggedLogger.logDebug("response", response);
            JSONObject json = new JSONObject(response);
            // A reply without a code keeps -1 and so falls to the error branch, where a missing
            // message shows nothing.
            int code = -1;
            if (json.has("code"))
                code = json.getInt("code");
            String message = null;
            if (json.has("message")) {
                message = json.getString("message");
            }
            // Dismissed before branching, so the dialog is gone before the subclass handler runs
            // or the login screen opens.
            if (loadingDialog != null)
                loadingDialog.dismiss();
            if (code == 1) {
                // A JSONException thrown by the subclass handler is also caught below, so it is
                // reported through onFailure like a network failure.
                onSuccess(JSON.parseObject(response, APIResult.class));
            } else if (code == 1001) {
                Intent loginIntent = new Intent(context, LoginActivity.class);
                // NEW_TASK lets a non-activity context start the activity, and CLEAR_TASK drops
                // the existing back stack so the user cannot go back past login.
                loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(loginIntent);
            } else {
                showError(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            TaggedLogger.logError("request" + e.getMessage());
            // An answer or a result that does not parse is a failed request: the loading dialog
            // goes and the caller hears of it.
            if (e instanceof JSONException || e instanceof com.alibaba.fastjson.JSONException) {
                onFailure(new HttpException(e.getMessage(), e), e.getMessage());
            }
        }
    }

    public void showError(String message) {
        if (!StringUtils.isEmpty(message))
            ToastUtil.showMessage(OrderApp.context, message);
    }

    public Context getContext() {
        return context;
    }
}
