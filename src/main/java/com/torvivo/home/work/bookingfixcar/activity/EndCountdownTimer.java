package com.torvivo.home.work.bookingfixcar.activity;

import android.os.CountDownTimer;

/**
 * Shows the remaining time as m:ss in endTimeTv, and reloads the order detail when the countdown
 * ends.
 */
class EndCountdownTimer extends CountDownTimer {
    final BookingOrderDetailActivity activity;

    EndCountdownTimer(BookingOrderDetailActivity activity, long l, long t) {
        super(l, t);
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {//millisUntilFinished 参数意味着剩余毫秒数
        // Example: l = 125000 gives s = 5, padded to "05", and mm = 2, so the text is "2:05".
        // Minutes wrap at an hour, so hours never show.
        long s = l % 60000 / 1000;
        String str = "";
        if (s < 10) {
            str += "0" + s;
        } else {
            str += s + "";
        }

        if (l < 0) {
            activity.endTimeTv.setText("00:00");
        } else {
            long mm = l % 3600000 / 60000;
            activity.endTimeTv.setText(mm + ":" + str);

        }
    }

    @Override
    public void onFinish() {
        activity.loadOrderDetail();
    }
}
