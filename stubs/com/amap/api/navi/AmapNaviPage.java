// Stands in for the AMap navigation SDK's AmapNaviPage (the navigation SDK is native and can't load
// here): no route page can open, so showRouteActivity tells the callback that navigation failed to
// start (onInitNaviFailure) and starts no activity.
package com.amap.api.navi;

import android.content.Context;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback, Class<?> routeActivity) {
        if (callback != null) {
            callback.onInitNaviFailure();
        }
    }
}
