package com.torvivo.home.jpush;

/**
 * Helpers for the JPush messages the home screen receives.
 */
public class JPushUtil {

    /** True for null, "" and text of blanks only. */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
