/*
 * Launch screen. Once onCreate finishes, it either logs in again with the stored account and
 * password, or opens the login screen and finishes itself.
 */
package com.lorrarex.order.ui.activity;

import android.os.Bundle;
import android.os.Handler;

import com.lorrarex.order.domain.LoginInfo;
import com.lorrarex.order.store.LoginStateStore;

/**
 * The launcher: a stored login logs in again quietly (LoginCallback falls back to the login
 * screen on failure), else the login screen opens.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posting delays the check until the current onCreate message has finished.
        new Handler().post(new SplashVersionCheckTask(this));
    }

    void versionCodeCheck() {
        LoginInfo info = LoginInfo.findById(LoginInfo.class, 1L);
        // Both the saved flag and the stored row are needed, because either one alone cannot log
        // in again.
        if (LoginStateStore.getInstance(this).isLoggedIn() && info != null) {
            // The stored password is passed as it is, as the already-hashed value login expects.
            LoginActivity.login(this, info.account, info.password);
        } else {
            jump2Activity(LoginActivity.class, true);
        }
    }
}
