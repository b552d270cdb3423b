/*
 * Tests that LoginChecker.check, called from a bare activity, finishes that activity. With no
 * token saved it starts the login screen. Once XUNMA_TOKEN is stored in MyApplication.appHelper,
 * it starts the home screen instead.
 */
package com.torvivo.home.user.login.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.torvivo.home.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginCheckerTest {

    /**
     * A plain Activity is enough as host; Robolectric does not launch the next screen, so its
     * class is read from the shadow's queue of started intents.
     */
    private String checkFromNewScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoginChecker.check(activity, null);
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void withoutATokenTheLoginScreenOpens() {
        assertEquals("com.torvivo.home.login.NewLoginActivity", checkFromNewScreen());
    }

    @Test
    public void withTheTokenTheLoginSavedTheHomeScreenOpens() {
        // Puts the token straight into the app's store, skipping a real sign-in, so isLoggedIn and
        // check see a saved login.
        MyApplication.appHelper.put("XUNMA_TOKEN", "php-token");
        assertTrue(LoginChecker.isLoggedIn());
        assertEquals("com.torvivo.home.home.activity.HomeActivity", checkFromNewScreen());
    }
}
