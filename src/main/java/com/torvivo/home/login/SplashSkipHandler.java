/*
 * Ends SplashActivity's skip countdown on message 1: jumpCountdown goes back to 5, tvJump is
 * hidden, queued jumpRunnable posts are removed from jumpHandler, and only then jumpToNext() moves
 * on; other messages go to the base Handler.
 */
package com.torvivo.home.login;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class SplashSkipHandler extends Handler{
    final SplashActivity activity;
    SplashSkipHandler(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Message 1: the skip countdown has run out
        if (msg.what == 1){
            activity.jumpCountdown = 5;
            activity.tvJump.setVisibility(View.GONE);
            activity.jumpHandler.removeCallbacks(activity.jumpRunnable);
            activity.jumpToNext();
        }
        super.handleMessage(msg);
    }
}
