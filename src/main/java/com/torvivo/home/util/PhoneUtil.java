/*
 * Checks for an 11-digit mobile number starting with 1.
 */
package com.torvivo.home.util;

import android.text.TextUtils;

public class PhoneUtil {
    public static boolean isValidMobile(String mobiles) {
        // 1 开头，第二位为 1-9，共 11 位数字
        String telRegex = "[1][123456879]\\d{9}";
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }
        // matches requires the whole string to fit the pattern.
        return mobiles.matches(telRegex);
    }
}
