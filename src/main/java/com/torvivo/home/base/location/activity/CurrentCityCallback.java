/*
 * Writes the located city, or a failure text, into the activity's current-city label.
 */
package com.torvivo.home.base.location.activity;

import com.amap.api.location.AMapLocation;
import com.torvivo.home.util.location.LocationHelper;

/**
 * 定位当前城市后显示
 */
class CurrentCityCallback implements LocationHelper.LocationCallback {
    final LocationSelectActivity activity;

    CurrentCityCallback(LocationSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // The label reads as "您正在:" followed by the city name.
        activity.currentCityTv.setText("您正在:" + location.getCity());
    }

    @Override
    public void onLocationFailed() {
        // A failure only replaces the label text; nothing here retries.
        activity.currentCityTv.setText("定位失败");
    }
}
