/*
 * Updates the waiting time shown by WaitWashCarActivity about once per second and polls the grab
 * status on even counts. A negative timerCount stops the ticking and hands cleanup to the handler.
 */
package com.torvivo.home.car;

import com.torvivo.home.util.DateUtils;

class WaitWashCarTimer implements Runnable {
    final WaitWashCarActivity activity;

    WaitWashCarTimer(WaitWashCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.activity.timerCount.intValue() >= 0) {
            this.activity.isTiming = true;
            WaitWashCarActivity waitWashCarActivity = this.activity;
            waitWashCarActivity.timerCount = Integer.valueOf(waitWashCarActivity.timerCount.intValue() + 1);
            this.activity.tvWaitTime.setText(DateUtils.elapsedSince(this.activity.createTime));
            // The runnable reschedules itself through the view, so it keeps running until
            // timerCount is set negative, for example to -10 by WashCarGrabObserver.
            this.activity.tvWaitTime.postDelayed(this.activity.timerRunnable, 1000);
            // 每两秒查询一次抢单状态
            if (this.activity.timerCount.intValue() % 2 == 0) {
                this.activity.checkGrabStatus();
                return;
            }
            return;
        }
        // When the count is negative, isTiming is cleared so a later grab reply can start the
        // timer again.
        this.activity.isTiming = false;
        this.activity.handler.sendEmptyMessage(1);
    }
}
