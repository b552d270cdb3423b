/*
 * Runs the resend countdown on ModifyPwdActivity. Each run reposts the activity's countdownTask on
 * tvSend one second later, until countdown reaches zero; then it sends message 1 to the handler.
 */
package com.torvivo.home.login;

class CountdownRunnable implements Runnable {
  final ModifyPwdActivity activity;

  CountdownRunnable(ModifyPwdActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // At 1, the run shows 0 and reposts once more, and that next run takes the else branch.
    if (activity.countdown > 0) {
      activity.isCounting = true;
      activity.countdown--;
      activity.tvSend.setText("" + String.valueOf(activity.countdown));
      activity.tvSend.postDelayed(activity.countdownTask, 1000);
    } else {
      activity.isCounting = false;
      activity.handler.sendEmptyMessage(1);
    }
  }
}
