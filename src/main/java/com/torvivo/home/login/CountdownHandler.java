/*
 * Resets the bind-phone countdown when message 1 arrives. It restores
 * ThirdLoginBindPhoneActivity.countdown to 60, resets tvSend's text, removes any pending
 * countdownTask from the activity's handler and logs the removal. CountdownTask sends this message
 * when the count reaches zero.
 */
package com.torvivo.home.login;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class CountdownHandler extends Handler {
    final ThirdLoginBindPhoneActivity activity;


    CountdownHandler(ThirdLoginBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            this.activity.countdown = 60;
            this.activity.tvSend.setText("");
            this.activity.handler.removeCallbacks(this.activity.countdownTask);
            Log.i("", "\u7ebf\u7a0b\u5df2\u7ecf\u79fb\u9664");
        }

        super.handleMessage(msg);

    }

}
