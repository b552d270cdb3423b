/*
 * Performs one step of the register screen's countdown; at zero it clears counting and sends
 * message 1 to the activity's handler.
 */
package com.torvivo.home.login;

import android.util.Log;

class RegisterCountdownRunnable implements Runnable {
    final RegisterActivity activity;

    @Override
    public void run() {
        Log.i("线程:", "runing......");
        if (this.activity.countDown > 0) {
            this.activity.counting = true;
            // Starting from 60, tvSend shows 59, 58 … down to 0, and the following run takes the
            // zero branch.
            this.activity.countDown = this.activity.countDown-1;
            this.activity.tvSend.setText("" + this.activity.countDown);
            RegisterActivity registerActivity = this.activity;
            registerActivity.tvSend.postDelayed(registerActivity.countDownTask, 1000);
            return;
        }
        this.activity.counting = false;
        this.activity.handler.sendEmptyMessage(1);
    }

    RegisterCountdownRunnable(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }
}
