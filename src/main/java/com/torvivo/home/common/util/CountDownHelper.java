package com.torvivo.home.common.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts a time down on a text view, once a second, and tells the listener when it has run out.
 */
public class CountDownHelper {

    public interface CountDownListener {
        void onCountdownFinished();
    }

    /** Shows minutes and seconds ("14:59"); any other type shows seconds ("59s"). */
    private static final String TYPE_MINUTES = "1";

    private final CountDownListener listener;
    private CountDownTimer timer;

    public CountDownHelper(CountDownListener listener) {
        this.listener = listener;
    }

    /**
     * Starts counting down the given milliseconds, replacing a running countdown. Nothing is left
     * (no time, or no number) means nothing starts and the listener is not told, so a caller that
     * reloads on the end does not loop.
     */
    public void start(final TextView view, String millis, final String type) {
        cancel();
        long total;
        try {
            total = Long.parseLong(millis.trim());
        } catch (NumberFormatException | NullPointerException e) {
            total = 0;
        }
        if (total <= 0) {
            return;
        }
        timer = new CountDownTimer(total, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setText(format(millisUntilFinished, type));
            }

            @Override
            public void onFinish() {
                timer = null;
                listener.onCountdownFinished();
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    static String format(long millis, String type) {
        long seconds = (millis + 999) / 1000;
        if (TYPE_MINUTES.equals(type)) {
            return String.format("%02d:%02d", seconds / 60, seconds % 60);
        }
        return seconds + "s";
    }
}
