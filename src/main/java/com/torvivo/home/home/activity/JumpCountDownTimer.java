package com.torvivo.home.home.activity;

import android.os.CountDownTimer;

/**
 * The splash countdown: each tick shows the seconds left on the skip label, and the end goes on as
 * a tap on skip does.
 */
class JumpCountDownTimer extends CountDownTimer {
    final SplashActivity activity;

    JumpCountDownTimer(SplashActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.tvJump.setText("跳过(" + (millisUntilFinished / 1000) + ")");
    }

    @Override
    public void onFinish() {
        activity.jumpToNext();
    }
}
