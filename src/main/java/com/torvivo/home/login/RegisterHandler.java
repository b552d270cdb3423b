/*
 * Handles message 1 from the countdown runnable: countDown is reset to 60, the send text is
 * restored and pending countDownTask posts are removed from this handler. Any other message goes
 * only to the base handler.
 */
package com.torvivo.home.login;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class RegisterHandler extends Handler {
    final RegisterActivity activity;

    RegisterHandler(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            this.activity.countDown = 60;
            this.activity.tvSend.setText("验证码");
            RegisterActivity registerActivity = this.activity;
            registerActivity.handler.removeCallbacks(registerActivity.countDownTask);
            Log.i("线程", "线程已经移除");
        }
        super.handleMessage(msg);
    }
}
