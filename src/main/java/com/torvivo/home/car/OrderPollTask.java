/*
 * One polling step for WashCarOrderDetailsActivity. While countdownTotal is positive it reloads
 * the detail and reposts dispatchTask 5000 ms later. Otherwise it clears dispatchStarted and sends
 * message 1 to dispatchHandler.
 */
package com.torvivo.home.car;

class OrderPollTask implements Runnable {
  final WashCarOrderDetailsActivity activity;

  OrderPollTask(WashCarOrderDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    if (activity.countdownTotal > 0) {
      activity.dispatchStarted = true;
      activity.countdownTotal++;
      activity.loadOrderDetail(false);
      activity.tvHeaderTitle.postDelayed(activity.dispatchTask, 5000);
    } else {
      activity.dispatchStarted = false;
      activity.dispatchHandler.sendEmptyMessage(1);
    }
  }
}
