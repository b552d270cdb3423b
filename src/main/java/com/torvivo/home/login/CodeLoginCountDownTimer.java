/*
 * Drives the resend countdown on the code-login screen: each tick writes the remaining seconds
 * into tvTimer, and at the end the send control shows again while the timer text is hidden.
 */
package com.torvivo.home.login;

import android.os.CountDownTimer;
import android.view.View;

import com.torvivo.home.user.phonelogin.CodeLoginActivity;

public class CodeLoginCountDownTimer extends CountDownTimer {
    final CodeLoginActivity activity;

    public CodeLoginCountDownTimer(CodeLoginActivity codeLoginActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = codeLoginActivity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59999 ms left is shown as 59s.
        this.activity.tvTimer.setText((millisUntilFinished / 1000) + "s");
    }

    @Override
    public void onFinish() {
        this.activity.tvSend.setVisibility(View.VISIBLE);
        this.activity.tvTimer.setVisibility(View.GONE);
    }
}
