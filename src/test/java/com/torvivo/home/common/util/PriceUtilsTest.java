/*
 * Pins down PriceUtils rules: exact decimal sums and differences, two-decimal formatting with
 * half-up rounding, value comparison, and division with a given scale. Empty or null text counts
 * as zero.
 */
package com.torvivo.home.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PriceUtilsTest {

    @Test
    public void sumsAndDifferencesAreExactInCents() {
        // A delta of 0 demands exact equality; plain double addition of 0.1 and 0.2 does not give
        // exactly 0.3.
        assertEquals(0.3, PriceUtils.add(0.1, 0.2), 0);
        assertEquals(0.1, PriceUtils.subtract(1.0, 0.9), 0);
        assertEquals(59.7, PriceUtils.multiply("19.9", 3), 0);
    }

    @Test
    public void amountsShowTwoDecimalsAndNonNumbersCountAsZero() {
        assertEquals("12.50", PriceUtils.format("12.5"));
        // "1.005" rounds up to "1.01", so the text is rounded as a decimal and half up.
        assertEquals("1.01", PriceUtils.format("1.005"));
        assertEquals("0.00", PriceUtils.format(""));
        assertEquals("0.00", PriceUtils.formatPrice(null));
    }

    @Test
    public void amountsCompareByValueNotByText() {
        assertEquals(1, PriceUtils.compare("10", "9.5"));
        assertEquals(0, PriceUtils.compare("10.0", "10"));
        // The empty string counts as zero, which is below 0.01, so the result is -1.
        assertEquals(-1, PriceUtils.compare("", "0.01"));
    }

    @Test
    public void centsBecomeYuanRoundedHalfUp() {
        assertEquals("19.99", PriceUtils.divide(1999, 100, 2));
        assertEquals("10.00", PriceUtils.divide("1000", 100, 2));
        // 1250 / 1000 is 1.25, and half up to one place gives 1.3.
        assertEquals("1.3", PriceUtils.divide(1250, 1000, 1));
    }
}
