/*
 * Resets a password by phone number. The user asks for a verification code, which disables the
 * send link and starts a 60-second timer ticking every second. The user then submits the code with
 * a new password, which is hashed with MD5 after a fixed suffix is appended and posted with the
 * code. Both actions validate the phone number first, and the replies go to
 * ModifyPwdResultCallback and ModifyPwdCallback.
 */
package com.lorrarex.order.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lidroid.xutils.http.RequestParams;
import com.lorrarex.order.R;
import com.lorrarex.order.http.ApiClient;
import com.lorrarex.order.http.ApiUrl;
import com.lorrarex.order.util.Md5Utils;
import com.lorrarex.order.util.PhoneValidator;

import java.util.HashMap;

public class ModifyPwdActivity extends BaseActivity {
    @BindView(R.id.text_send)
    TextView textSend;
    @BindView(R.id.edt_account)
    EditText edtAccount;
    @BindView(R.id.edt_pwd)
    EditText edtPwd;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.edt_code)
    EditText edtCode;

    /**
     * SendCodeCountDownTimer runs for 60 000 ms and ticks every 1 000 ms. It is started only when
     * a code is requested.
     */
    private CountDownTimer timer = new SendCodeCountDownTimer(this, 60 * 1000, 1000);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // a countdown still running would go on touching this finished screen
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                if (checkData())
                    modifyPwd();
                break;
            case R.id.text_send:
                if (checkTel()) {
                    // Disabled before the request so the code cannot be sent again while the
                    // countdown runs.
                    textSend.setClickable(false);
                    timer.start();
                    sendCode();
                }
                break;
        }
    }

    /**
     * Checks run in order, and the first failure shows its toast and returns false. A 10-digit
     * entry fails the length check before PhoneValidator is reached.
     */
    private boolean checkTel() {
        if (TextUtils.isEmpty(edtAccount.getText().toString())) {
            showToast(R.string.toast_tel_is_null);
        } else if (edtAccount.getText().toString().length() < 11) {
            showToast(R.string.toast_tel_is_false);
        } else if (!PhoneValidator.isValidPhone(edtAccount.getText().toString())) {
            showToast(R.string.toast_tel_is_false);
        } else
            return true;
        return false;
    }

    private boolean checkData() {
        // The phone is checked first, so a bad number shows only the phone toast. After that the
        // code is checked, then the new password.
        if (checkTel()) {
            if (TextUtils.isEmpty(edtCode.getText().toString())) {
                showToast(R.string.toast_verify_code_is_null);
            } else if (TextUtils.isEmpty(edtPwd.getText().toString())) {
                showToast(R.string.toast_new_pwd_is_null);
            } else
                return true;
        }
        return false;
    }

    /**
     * 发送验证码
     */
    private void sendCode() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("mobile", edtAccount.getText().toString());
        ApiClient.getWithoutSid(ApiUrl.sendValidateCode, paramsMap,
                new ModifyPwdResultCallback(this, this));
    }

    /**
     * 修改密码
     */
    private void modifyPwd() {
        RequestParams requestParams = new RequestParams();
        requestParams.addBodyParameter("mobile", edtAccount.getText().toString());
        // Only the hash of the password plus the fixed suffix is sent, so the server must hash the
        // same way for the password to match.
        requestParams.addBodyParameter("pwd", Md5Utils.md5(edtPwd.getText().toString() + "_SaltPlaceholder"));
        requestParams.addBodyParameter("code", edtCode.getText().toString());
        ApiClient.postWithoutSid(ApiUrl.changePassword, requestParams,
                new ModifyPwdCallback(this, this));
    }

}
