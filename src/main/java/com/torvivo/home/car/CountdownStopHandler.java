/*
 * Handler for WashCarOrderDetailsActivity: message 1 removes all pending dispatchTask posts from
 * dispatchHandler, and any other message only goes to the base Handler.
 */
package com.torvivo.home.car;

import android.os.Handler;
import android.os.Message;

class CountdownStopHandler extends Handler {
  final WashCarOrderDetailsActivity activity;

  CountdownStopHandler(WashCarOrderDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    if (msg.what == 1) {
      activity.dispatchHandler.removeCallbacks(activity.dispatchTask);
    }
    super.handleMessage(msg);
  }
}
