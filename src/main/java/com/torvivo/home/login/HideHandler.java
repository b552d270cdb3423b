/*
 * Resets ModifyPwdActivity's code countdown on message 1, so a later send starts again from 60
 * seconds.
 */
package com.torvivo.home.login;

import android.os.Handler;
import android.os.Message;

class HideHandler extends Handler {
    final ModifyPwdActivity activity;

    HideHandler(ModifyPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Message 1: the countdown has run out, so reset the send button
        if (msg.what == 1) {
            activity.countdown = 60;
            activity.tvSend.setText("验证码");
            // Drops any pending post of countdownTask from the activity's handler, so it cannot
            // run after this reset.
            activity.handler.removeCallbacks(activity.countdownTask);
        }
        super.handleMessage(msg);
    }
}
