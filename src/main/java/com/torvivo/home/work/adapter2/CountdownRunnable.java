/*
 * Advances one row's day, hour, minute and second countdown by one second on the UI thread,
 * borrowing from the next larger unit when a unit drops below zero, then writes all four values
 * into the holder's views.
 */
package com.torvivo.home.work.adapter2;

class CountdownRunnable implements Runnable {
    final CountdownTask task;
    CountdownRunnable(CountdownTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // The one-element arrays are shared with the task, so each run sees the previous tick's
        // values; e.g. 1 day 0:00:00 becomes 0 days 23:59:59 after one call.
        task.seconds[0] = task.seconds[0] -1;

        if (task.seconds[0] < 0) {
            task.minutes[0] = task.minutes[0] -1;
            task.seconds[0] = 59;
            if (task.minutes[0] < 0) {
                task.minutes[0] = 59;
                task.hours[0] = task.hours[0] -1;
                if (task.hours[0] < 0) {
                    task.hours[0] = 23;
                    task.days[0] = task.days[0] -1;
                    // Going below zero days clamps every unit to 0 instead of wrapping, so the
                    // display stops at all zeros.
                    if (task.days[0] < 0) {
                        task.days[0] = 0;
                        task.hours[0] = 0;
                        task.minutes[0] = 0;
                        task.seconds[0] = 0;
                    }

                }
            }
        }
        task.holder.orderLabel.setText("" + task.days[0]);
        task.holder.priceText.setText(task.adapter.formatTwoDigits(task.hours[0]));
        task.holder.timeLabel.setText(task.adapter.formatTwoDigits(task.minutes[0]));
        task.holder.infoText.setText(task.adapter.formatTwoDigits(task.seconds[0]));

        // Once every unit reads zero the holder's Timer is cancelled, so no further ticks are
        // scheduled for this row.
        if (task.seconds[0] == 0 & task.days[0] == 0 &  task.hours[0] == 0 & task.minutes[0] == 0) {
           task.holder.countdownTimer.cancel();
        }
    }
}
