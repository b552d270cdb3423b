/*
 * Timer task that runs on the Timer's background thread and hands each tick to a CountdownRunnable
 * on the UI thread, carrying the adapter, the holder and the four shared countdown arrays.
 */
package com.torvivo.home.work.adapter2;

import android.app.Activity;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
    final ExpertSittingAdapter adapter;
     final long[]  seconds;
    final long[] minutes;
    final long[]  hours;
    final long[] days ;
    final ExpertSittingAdapter.ExpertViewHolder holder;


    CountdownTask(ExpertSittingAdapter adapter, long[] seconds, long[] minutes, long[] hours, long[] days, ExpertSittingAdapter.ExpertViewHolder holder) {
        super();
        this.adapter = adapter;
        this.seconds = seconds;
        this.minutes = minutes;
        this.hours = hours;
        this.days = days;
        this.holder = holder;
    }

    /**
     * adapter.context must be an Activity, because the cast throws ClassCastException otherwise;
     * view updates go through runOnUiThread since this method runs off the main thread.
     */
    @Override
    public void run() {
        ((Activity) adapter.context).runOnUiThread(new CountdownRunnable(this));

    }
}
