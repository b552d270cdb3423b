package com.torvivo.home.work.bookingfixcar.activity;

import android.os.CountDownTimer;

/**
 * Shows the remaining time as m:ss in endTimeTv, and reloads the order detail when the countdown
 * ends.
 */
class EndCountdownTimer extends CountDownTimer {
    final BookingOrderDetailActivity activity;

    EndCountdownTimer(BookingOrderDetailActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {//millisUntilFinished 参数意味着剩余毫秒数
        // Example: millisUntilFinished = 125000 gives s = 5, padded to "05", and mm = 2, so the text
        // is "2:05".
        // Minutes wrap at an hour, so hours never show.
        long s = millisUntilFinished % 60000 / 1000;
        String secondsText = "";
        if (s < 10) {
            secondsText += "0" + s;
        } else {
            secondsText += s + "";
        }

        if (millisUntilFinished < 0) {
            activity.endTimeTv.setText("00:00");
        } else {
            long mm = millisUntilFinished % 3600000 / 60000;
            activity.endTimeTv.setText(mm + ":" + secondsText);

        }
    }

    @Override
    public void onFinish() {
        activity.loadOrderDetail();
    }
}
