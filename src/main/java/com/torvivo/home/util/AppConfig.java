package com.torvivo.home.util;

import android.os.Environment;

import com.torvivo.home.BuildConfig;

import java.io.File;

/**
 * Static, mutable settings shared process-wide.
 */
public class AppConfig {
    /**
     * the request base url
     */
    public static final String BASE_URL = BuildConfig.BUILD_TYPE.equals("release") ? "https://shop.mall.example/" : "https://shoptest.mall.example/";

    public static String PAY_SUCCESS_TYPE_KEY = "PAY_SUCCESS_TYPE";
    public static String CAR_ORDER_ID_KEY = "CAR_ORDER_ID";
    public static String PRODUCT_ORDER_ID_KEY = "PRODUCT_ORDER_ID";
    public static String EXPERSIT_ORDER_ID_KEY = "EXPERSIT_ORDER_ID";
    public static String WATER_STORE_ID_KEY = "WATER_STORE_ID";
    public static String WATER_CAR_ID_KEY = "WATER_CAR_ID";
    public static Double DEFAULT_LONGITUDE = 120.117016;
    public static Double DEFAULT_LATITUDE = 35.91832;
    public static String userToken = "";//用户token
    public static String userId = "";//用户id
    public static String LOGIN_TYPE = "LOGIN";


    /**
     * 获取App缓存路径
     *
     * @return String
     */
    public static String getAppCacheDir() {
        String cachePath;
        if (isSdCardMounted()) {
            // The path ends in "/" so callers can append file names directly.
            cachePath = Environment.getExternalStorageDirectory() + "/torvivoStore/";
        } else {
            cachePath = Environment.getDataDirectory().getPath() + "/torvivoStore/";
        }
        File filePath = new File(cachePath);
        // The directory is created on demand. The path is returned whether or not mkdirs
        // succeeded.
        if (!filePath.exists()) {
            filePath.mkdirs();
        }
        return cachePath;
    }

    /**
     * 外部储存可是是否可用
     *
     * @return boolean
     */
    public static boolean isSdCardMounted() {
        boolean isMounted = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        return isMounted;
    }

    /** The user's last known position (text), read by the wash-store list. */
    public static String longitude;
    public static String latitude;

    /** The code of the user's city, by which wash cards on sale are looked up. */
    public static String cityCode;
}
