/*
 * Login screen. It checks that both fields are filled, then sends the account and the md5 of the
 * password plus a fixed suffix. The static login method is also used by SplashActivity with stored
 * values. LoginCallback handles the server's answer.
 */
package com.lorrarex.order.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import com.lidroid.xutils.http.RequestParams;
import com.lorrarex.order.R;
import com.lorrarex.order.http.ApiClient;
import com.lorrarex.order.http.ApiUrl;
import com.lorrarex.order.util.Md5Utils;

/**
 * Account and password; the password goes out md5-salted as ModifyPwdActivity sends it.
 */
public class LoginActivity extends BaseActivity {

    ScrollView scrollView;
    private EditText edtAccount;
    private EditText edtPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        edtAccount = (EditText) findViewById(R.id.edt_account);
        edtPwd = (EditText) findViewById(R.id.edt_pwd);
        // post() defers the task until the view has been laid out.
        scrollView.post(new LoginScrollTask(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                String account = edtAccount.getText().toString();
                String pwd = edtPwd.getText().toString();
                // The account is checked before the password, so only one toast shows at a time.
                if (TextUtils.isEmpty(account)) {
                    showToast("请输入账号");
                } else if (TextUtils.isEmpty(pwd)) {
                    showToast("请输入密码");
                } else {
                    // The salted hash is built here because the static login method expects a
                    // password that is already hashed.
                    login(this, account, Md5Utils.md5(pwd + "_SaltPlaceholder"));
                }
                break;
            case R.id.text_forget:
                jump2Activity(ModifyPwdActivity.class, false);
                break;
        }
    }

    /** Logs in with the salted password; LoginCallback stores the login and opens the main screen. */
    static void login(BaseActivity activity, String account, String saltedPwd) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("account", account);
        params.addBodyParameter("pwd", saltedPwd);
        // No session id exists before login, so the request goes without one.
        ApiClient.postWithoutSid(ApiUrl.login, params, new LoginCallback(activity, activity, true, false));
    }
}
