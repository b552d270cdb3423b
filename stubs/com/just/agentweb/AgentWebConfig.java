// Stands in for AgentWeb 4.x (com.just.agentweb), not served: cookies (CookieManager) and the
// agentweb-cache folder.
package com.just.agentweb;

import android.content.Context;
import android.webkit.CookieManager;

import java.io.File;

public class AgentWebConfig {

    public static void syncCookie(String url, String cookie) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setCookie(url, cookie);
        cookieManager.flush();
    }

    public static void clearDiskCache(Context context) {
        delete(new File(context.getCacheDir(), "agentweb-cache"));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
