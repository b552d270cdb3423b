/*
 * Ticks ForgotActivity's resend countdown, reposting itself through tvSend every 1000 ms while
 * countdown is positive and handing the reset to the activity's handler as message 1 once it
 * reaches zero.
 */
package com.torvivo.home.login;

class ForgotCountdownRunnable implements Runnable{
    final ForgotActivity activity;
    ForgotCountdownRunnable(ForgotActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        // From 60, the sixtieth run shows 0 and the sixty-first takes the else branch and sends
        // the reset.
        if(activity.countdown > 0){
            activity.isCountingDown = true;
            activity.countdown -= 1;
            activity.tvSend.setText("" + String.valueOf(activity.countdown));
            activity.tvSend.postDelayed(activity.countdownRunnable, 1000);
        }else {
            activity.isCountingDown = false;
            activity.handler.sendEmptyMessage(1);
        }
    }
}
