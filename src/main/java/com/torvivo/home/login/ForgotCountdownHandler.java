/*
 * Resets ForgotActivity's resend countdown when ForgotCountdownRunnable sends message 1 at zero:
 * countdown goes back to 60, tvSend is given its fixed label, and countdownRunnable posts queued
 * on the handler are removed; other messages go to the base Handler.
 */
package com.torvivo.home.login;

import android.os.Handler;
import android.os.Message;

class ForgotCountdownHandler extends Handler{
    final ForgotActivity activity;
    ForgotCountdownHandler(ForgotActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Message 1: the countdown has run out, so reset the send button
        if (msg.what == 1){
            activity.countdown = 60;
            activity.tvSend.setText("验证码");
            activity.handler.removeCallbacks(activity.countdownRunnable);
        }
        super.handleMessage(msg);
    }
}
