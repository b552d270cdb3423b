/*
 * Counts down on the platform's CountDownTimer, writing each tick's remaining whole seconds
 * through the owning adapter's formatter into one TextView, and calls the owner's finish listener
 * when time runs out.
 */
package com.torvivo.home.work.adapter2;

import android.os.CountDownTimer;
import android.widget.TextView;

class CountDownTextTimer extends CountDownTimer {
    final TextView view;
    final ExperSittingOrderAdapter owner;

    CountDownTextTimer(ExperSittingOrderAdapter owner, long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.view = view;

    }


    @Override
    public void onTick(long millisUntilFinished) {
        view.setText(owner.formatTime(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        owner.onFinishListener.onFinish();
    }
}
