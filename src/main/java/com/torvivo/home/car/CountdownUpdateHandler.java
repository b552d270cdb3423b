/*
 * Handler for WashCarOrderDetailsActivity. On message 1, it resets elapsedSeconds to 0, shows the
 * time left until twoTimes once more, and removes pending countdownTask posts from
 * countdownHandler.
 */
package com.torvivo.home.car;

import android.os.Handler;
import android.os.Message;

import com.torvivo.home.util.DateUtils;

class CountdownUpdateHandler extends Handler {
  final WashCarOrderDetailsActivity activity;

  CountdownUpdateHandler(WashCarOrderDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    if (msg.what == 1) {
      activity.elapsedSeconds = 0;
      activity.llLeftTime.setText(DateUtils.remainingUntil(activity.twoTimes));
      // Only posts queued on this handler are removed; a post made through another view or handler
      // is not touched here.
      activity.countdownHandler.removeCallbacks(activity.countdownTask);
    }
    super.handleMessage(msg);
  }
}
