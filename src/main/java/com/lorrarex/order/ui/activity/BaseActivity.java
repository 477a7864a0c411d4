/*
 * Shared base for the app's screens. onCreate caches the OrderApp instance for subclasses.
 * Navigation helpers turn a flat list of strings into intent extras. A single input dialog can be
 * shown and dismissed. It also creates the push alias/tag callbacks and their handler, which
 * MainActivity passes when it registers with the push service.
 */
package com.lorrarex.order.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.TagAliasCallback;

import com.lorrarex.order.OrderApp;
import com.lorrarex.order.ui.custom.InputDialog;
import com.lorrarex.order.ui.custom.InputListener;
import com.lorrarex.order.ui.custom.ToastUtil;

/**
 * Base of the app's screens: toasts, extras checks, navigation with string extras, the input
 * dialog, and the push callbacks with their retry handler. Subclasses handle clicks in onClick.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    public OrderApp mApp;
    final Handler mHandler = new JPushHandler(this);
    final TagAliasCallback mAliasCallback = new AliasCallback(this);
    final TagAliasCallback mTagsCallback = new TagsCallback(this);
    private InputDialog inputDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses must call super.onCreate before using mApp.
        mApp = (OrderApp) getApplication();
    }

    @Override
    public void onClick(View v) {
    }

    public void showToast(int msg) {
        ToastUtil.showToast(this, msg);
    }

    public void showToast(String msg) {
        ToastUtil.showMessage(this, msg);
    }

    /** True when every text is non-empty. */
    public boolean checkString(String... param) {
        for (String s : param) {
            // TextUtils.isEmpty treats null and "" alike, so a missing extra fails the check too.
            if (TextUtils.isEmpty(s)) {
                return false;
            }
        }
        return true;
    }

    /** Extras are given as key, value, key, value... */
    private Intent intentOf(Class<? extends Activity> targetClass, String... param) {
        Intent intent = new Intent(this, targetClass);
        // Strings are read in pairs, and a trailing key without a value is skipped. For example,
        // ("id", "5", "name") puts only id=5.
        for (int i = 0; i + 1 < param.length; i += 2) {
            intent.putExtra(param[i], param[i + 1]);
        }
        return intent;
    }

    public void jump2Activity(Class<? extends Activity> targetClass, boolean isFinish, String... param) {
        startActivity(intentOf(targetClass, param));
        // finish() runs after startActivity, so the back stack skips this screen.
        if (isFinish) {
            finish();
        }
    }

    public void jump2ActivityForResult(Class<? extends Activity> targetClass, int requestCode,
                                       String... values) {
        startActivityForResult(intentOf(targetClass, values), requestCode);
    }

    public void showInputDialog(String title, InputListener listener) {
        // Each call builds a new dialog and overwrites the reference, so hideInputDialog dismisses
        // only the most recent one.
        inputDialog = new InputDialog(this, title);
        inputDialog.setListener(listener);
        inputDialog.show();
    }

    public void hideInputDialog() {
        if (inputDialog != null) {
            inputDialog.dismiss();
        }
    }
}
