/*
 * Runs one tick of ThirdLoginBindPhoneActivity's countdown. While countdown is above zero it sets
 * counting, decrements the count, shows the value on tvSend and reposts itself one second later.
 * At zero it clears counting and sends message 1 to the activity's handler.
 */
package com.torvivo.home.login;

import android.util.Log;

class CountdownTask implements Runnable {
    final ThirdLoginBindPhoneActivity activity;

    CountdownTask(ThirdLoginBindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.i("", "runing......");
        if (this.activity.countdown.intValue() > 0) {
            this.activity.counting = true;
            activity.countdown = activity.countdown - 1;
            // Starting from 60, the label shows 59 down to 0 over about a minute, and the run
            // after 0 takes the reset branch.
            this.activity.tvSend.setText("" + String.valueOf(this.activity.countdown));
            activity.tvSend.postDelayed(this.activity.countdownTask, 1000);
        } else {
            this.activity.counting = false;
            this.activity.handler.sendEmptyMessage(1);
        }

    }
}
