/*
 * Ends the wait timer when it receives message 1, which WaitWashCarTimer sends once timerCount has
 * gone negative. It resets the count to 0, shows the final elapsed time and removes pending timer
 * runs from the handler.
 */
package com.torvivo.home.car;

import android.os.Handler;
import android.os.Message;

import com.torvivo.home.util.DateUtils;

class WaitWashCarHandler extends Handler {
    final WaitWashCarActivity activity;

    WaitWashCarHandler(WaitWashCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            this.activity.timerCount = 0;
            this.activity.tvWaitTime.setText(DateUtils.elapsedSince(this.activity.createTime));
            this.activity.handler.removeCallbacks(this.activity.timerRunnable);
        }
        // Other message codes pass straight to the base Handler.
        super.handleMessage(msg);
    }
}
