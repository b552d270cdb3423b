/*
 * Reports whether a click came within one second of the previous call, using one static timestamp
 * shared by all callers.
 */
package com.torvivo.home.util;

/**
 * 防止快速点击
 */

public class FastClickGuard {
    private static long lastClickTime;

    /**
     * 是否是快速点击
     */
    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= 1 * 1000) {
            flag = false;
        }
        // Updated on every call, so taps kept under a second apart keep returning true.
        lastClickTime = currentClickTime;
        return flag;
    }
}
