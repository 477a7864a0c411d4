/*
 * Countdown for the send-code button. Each tick shows the whole seconds left, and on finish the
 * label resets and the button becomes clickable again.
 */
package com.lorrarex.order.ui.activity;

import android.os.CountDownTimer;

class SendCodeCountDownTimer extends CountDownTimer {

    final ModifyPwdActivity modifyPwdActivity;

    SendCodeCountDownTimer(ModifyPwdActivity modifyPwdActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.modifyPwdActivity = modifyPwdActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division rounds down, so 59,500 ms left shows "59s".
        modifyPwdActivity.textSend.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        modifyPwdActivity.textSend.setText("发送验证码");
        modifyPwdActivity.textSend.setClickable(true);
    }
}
