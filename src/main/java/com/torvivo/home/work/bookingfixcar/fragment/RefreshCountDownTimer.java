/*
 * Drives the one-second countdown of remaining times. Each tick calls refreshRemainingTime on the
 * observer's fragment, and when the whole period has passed it reloads the list, which starts a
 * new timer.
 */
package com.torvivo.home.work.bookingfixcar.fragment;

import android.os.CountDownTimer;

class RefreshCountDownTimer extends CountDownTimer {
    final OrderListObserver observer;

    RefreshCountDownTimer(OrderListObserver observer, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.observer = observer;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        observer.fragment.refreshRemainingTime();
    }

    @Override
    public void onFinish() {
       observer.fragment.loadOrders(true);
    }
}
