/*
 * Runs CountDownHelper against a TextView, advancing Robolectric's main looper clock by hand.
 * start takes the view, a time in milliseconds as text, and a mode: "4" shows seconds and "1"
 * shows minutes and seconds. The callback given to the constructor sets finished, which is how the
 * tests see the end.
 */
package com.torvivo.home.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CountDownHelperTest {

    private final TextView view = new TextView(RuntimeEnvironment.getApplication());
    private boolean finished;
    /**
     * JUnit makes a new instance for each test, so finished starts false every time.
     */
    private final CountDownHelper helper = new CountDownHelper(() -> finished = true);

    private void wait(int seconds) {
        // idleFor moves the clock forward and runs the tasks that fall due; wait(0) runs only
        // those due now, such as the first tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void smsCountdownShowsSecondsAndEndsOnce() {
        helper.start(view, "60000", "4");
        wait(0);
        assertEquals("60s", view.getText().toString());
        wait(30);
        assertFalse(finished);
        // After 30 seconds the 60-second count has not ended; 31 more, 61 in all, takes it past
        // the end.
        wait(31);
        assertTrue(finished);
    }

    @Test
    public void orderCountdownShowsMinutesAndSeconds() {
        helper.start(view, "900000", "1");
        wait(0);
        assertEquals("15:00", view.getText().toString());
        wait(61);
        // 900000 ms is 900 s, shown as 15:00; after 61 s, 839 s remain, which is 13:59.
        assertEquals("13:59", view.getText().toString());
    }

    @Test
    public void noTimeLeftStartsNothingSoAReloadCannotLoop() {
        view.setText("15分钟内未完成付款，订单将自动取消");
        // A zero time and a null time both start nothing, so the text is left alone and the
        // callback never runs.
        helper.start(view, "0", "1");
        helper.start(view, null, "1");
        wait(5);
        assertFalse(finished);
        assertEquals("15分钟内未完成付款，订单将自动取消", view.getText().toString());
    }

    @Test
    public void cancelledCountdownNeverEnds() {
        helper.start(view, "3000", "4");
        // Cancelling right after start stops it, and five seconds is past the three-second count
        // that would have ended it.
        helper.cancel();
        wait(5);
        assertFalse(finished);
    }
}
