package com.torvivo.home.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money arithmetic in decimal, so that sums such as 0.1 + 0.2 come out exact. Amounts that are
 * empty or not a number count as 0.
 */
public class PriceUtils {

    public static double add(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double subtract(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double multiply(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double multiply(String a, double b) {
        return decimal(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }

    /** a / b rounded half up to scale decimals, e.g. divide(1999, 100, 2) = "19.99". */
    public static String divide(double a, double b, int scale) {
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String divide(String a, double b, int scale) {
        return decimal(a).divide(BigDecimal.valueOf(b), scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** -1, 0 or 1 as a is less than, equal to or greater than b. */
    public static int compare(String a, String b) {
        return decimal(a).compareTo(decimal(b));
    }

    /** The amount with two decimals, e.g. "12.5" gives "12.50". */
    public static String format(String amount) {
        return decimal(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatPrice(String amount) {
        return format(amount);
    }

    private static BigDecimal decimal(String amount) {
        try {
            return new BigDecimal(amount.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return BigDecimal.ZERO;
        }
    }
}
