package com.torvivo.home.common.util;

import android.text.TextUtils;

import com.torvivo.home.application.MyApplication;

import java.io.File;

/**
 * Static view of the signed-in user's values, kept in MyApplication.appHelper's preferences under
 * the keys the login screens write.
 */
public class UserSession {

    private static String get(String key) {
        return MyApplication.appHelper.getString(key, "");
    }

    private static void put(String key, String value) {
        MyApplication.appHelper.put(key, value);
    }

    /** The PHP backend token ("token" / "xmToken" in requests). */
    public static String getToken() {
        return get("XUNMA_TOKEN");
    }

    /** The Java backend token, which identifies the car owner there. */
    public static String getUserId() {
        return get("BDHX_TOKEN");
    }

    public static String getPhone() {
        return get("USER_PHONE");
    }

    /** Consent is the "SECRET" value the login screens also write and read. */
    public static boolean isPrivacyAgreed() {
        return !TextUtils.isEmpty(get("SECRET"));
    }

    public static void setPrivacyAgreed(boolean agreed) {
        put("SECRET", agreed ? "AGREE" : "");
    }

    public static String getIntroFlag() {
        return get("INTRO_FLAG");
    }

    public static void setIntroFlag(String flag) {
        put("INTRO_FLAG", flag);
    }

    public static void setRealNameState(int state) {
        put("REAL_NAME_STATE", String.valueOf(state));
    }

    public static String getCityCode() {
        return get("CITY_CODE");
    }

    public static String getCityId() {
        return get("CITY_ID");
    }

    public static String getDistrict() {
        return get("DISTRICT");
    }

    /** "lat,lng" of the last known position, or "". */
    public static String getLatLng() {
        return get("LAT_LNG");
    }

    public static String getLng() {
        return get("LNG");
    }

    public static String getPosition() {
        return get("POSITION");
    }

    public static String getOrderMoney() {
        return get("ORDER_MONEY");
    }

    public static void setOrderMoney(String money) {
        put("ORDER_MONEY", money);
    }

    public static String getWalletMoney() {
        return get("WALLET_MONEY");
    }

    public static void setWalletMoney(String money) {
        put("WALLET_MONEY", money);
    }

    /** The app's pictures directory (MyApplication.picturesPath). */
    public static String getImageCacheDir() {
        return MyApplication.picturesPath;
    }

    /** Ends with a separator, so callers append file names. */
    public static String getFileDir() {
        return MyApplication.picturesPath + File.separator;
    }
}
