/*
 * One tick of the order countdown on WashCarOrderDetailsActivity. While elapsedSeconds is not
 * negative, it counts up, shows the time left until twoTimes, and posts countdownTask again one
 * second later. Once the time since twoTimes is positive, it hides the countdown layout, reloads
 * the order detail and sends message 1 to countdownHandler.
 */
package com.torvivo.home.car;

import android.view.View;

import com.torvivo.home.util.DateUtils;

import java.math.BigInteger;

class CountdownTickRunnable implements Runnable {
  final WashCarOrderDetailsActivity activity;

  CountdownTickRunnable(WashCarOrderDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    if (activity.elapsedSeconds >= 0) {
      activity.countdownActive = true;
      activity.elapsedSeconds++;
      activity.llLeftTime.setText(DateUtils.remainingUntil(activity.twoTimes));
      // The next tick is posted before the deadline check, so one is already queued when message 1
      // is sent.
      activity.llLeftTime.postDelayed(activity.countdownTask, 1000);
      // durationSince returns a BigInteger, and a value above zero means twoTimes has passed.
      if (DateUtils.durationSince(activity.twoTimes).compareTo(BigInteger.ZERO) > 0) {
        activity.llCountTimeLayout.setVisibility(View.GONE);
        activity.loadOrderDetail(false);
        activity.countdownActive = false;
        activity.countdownHandler.sendEmptyMessage(1);
      }
    } else {
      activity.countdownActive = false;
      activity.countdownHandler.sendEmptyMessage(1);
    }
  }
}
