/*
 * Drives a countdown shown in a TextView. Each tick asks the activity to format the remaining
 * whole seconds and writes the result into the view. When time runs out, the activity reloads the
 * order detail.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 倒计时TextView
 */
class CountdownTextTimer extends CountDownTimer {
    final ExpersittingOrderDetailActivity activity;
    final TextView textView;

    CountdownTextTimer(ExpersittingOrderDetailActivity activity, long totalMs, long intervalMs, TextView textView) {
        super(totalMs, intervalMs);
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setText(activity.formatCountdown(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        activity.loadOrderDetail();
    }
}
