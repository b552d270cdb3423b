/*
 * One tick of the splash countdown. It decrements countdownSeconds, shows the value from before
 * the decrement (3 becomes 2 and the text shows "3)"), and posts countdownRunnable again after one
 * second. At zero it clears isCounting and sends message 1.
 */
package com.torvivo.home.login;

class SplashCountdownTask implements Runnable {

    final SplashActivity activity;

    SplashCountdownTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.countdownSeconds > 0) {
            activity.isCounting = true;
            activity.countdownSeconds--;
            activity.tvJump.setText(activity.countdownSeconds + 1 + ")");
            activity.tvJump.postDelayed(activity.countdownRunnable, 1000);

        } else {
            activity.isCounting = false;
            activity.handler.sendEmptyMessage(1);
        }
    }
}
