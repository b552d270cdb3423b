/*
 * Checks PhoneUtil.isValidMobile. Only an 11-digit number starting with 1 and a non-zero digit
 * passes; a ten-digit number, a leading space, an empty string and null all return false without
 * throwing.
 */
package com.torvivo.home.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneUtilTest {

    @Test
    public void acceptsOnlyElevenDigitMobileNumbersStartingWithOneAndNotZero() {
        assertTrue(PhoneUtil.isValidMobile("13800138000"));
        assertFalse(PhoneUtil.isValidMobile("10800138000"));
        assertFalse(PhoneUtil.isValidMobile("1380013800"));
        assertFalse(PhoneUtil.isValidMobile(" 13800138000"));
        assertFalse(PhoneUtil.isValidMobile(""));
        assertFalse(PhoneUtil.isValidMobile(null));
    }
}
