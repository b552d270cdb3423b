/*
 * Wraps one private SharedPreferences file and exposes only string reads and writes.
 */
package com.torvivo.home.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences store (tokens, phone, consent), held as MyApplication.appHelper.
 */
public class AppContextHelper {

    private final SharedPreferences preferences;

    public AppContextHelper(Context context) {
        preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void put(String key, String value) {
        // apply() updates the in-memory values at once and writes the file in the background, so a
        // getString right after already sees the new value.
        preferences.edit().putString(key, value).apply();
    }
}
