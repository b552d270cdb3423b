/*
 * Checks that UserSession reads and writes the same appHelper keys that the login screens use:
 * "SECRET" holding "AGREE" for privacy consent, XUNMA_TOKEN for getToken and BDHX_TOKEN for
 * getUserId.
 */
package com.torvivo.home.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.torvivo.home.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {

    @Test
    public void privacyConsentIsTheOneTheLoginScreensKeep() {
        // A fresh store has no consent, so this reads false before anything is put.
        assertFalse(UserSession.isPrivacyAgreed());
        MyApplication.appHelper.put("SECRET", "AGREE");
        assertTrue(UserSession.isPrivacyAgreed());
        UserSession.setPrivacyAgreed(false);
        // After withdrawing consent the key reads back empty, compared with the same "" default
        // that getString is given here.
        assertEquals("", MyApplication.appHelper.getString("SECRET", ""));
    }

    @Test
    public void requestsCarryTheTokensTheLoginStored() {
        MyApplication.appHelper.put("XUNMA_TOKEN", "php-token");
        MyApplication.appHelper.put("BDHX_TOKEN", "java-token");
        assertEquals("php-token", UserSession.getToken());
        // getUserId returns whatever is stored under BDHX_TOKEN.
        assertEquals("java-token", UserSession.getUserId());
    }
}
