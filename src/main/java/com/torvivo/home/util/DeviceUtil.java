package com.torvivo.home.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * What a sign-in request tells the server about the device.
 */
public class DeviceUtil {

    /** The device's id (Android no longer hands apps the IMEI), or "" when it has none. */
    public static String getImei(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }

    /** The Android version, e.g. "14". */
    public static String getVersion() {
        return Build.VERSION.RELEASE;
    }
}
