/*
 * Forwards each location fix from the AMap SDK to the owning LocationSelectActivity, which then
 * runs its update and city search with the new coordinates. It writes the fix and its coordinates
 * into the activity's fields first, and shows a permission toast when the fix is null.
 */
package com.torvivo.home.amap;

import android.util.Log;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

class LocationChangeListener implements AMapLocationListener {
    final LocationSelectActivity activity;

    LocationChangeListener(LocationSelectActivity locationSelectActivity) {
        this.activity = locationSelectActivity;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null) {
            location.getCity();
            Log.e("yufs", "當前经度" + location.getLongitude() + "当前维度：" + location.getLatitude());
            // Stored before updateLocation and searchCity run, so both see the new fix in the
            // activity's fields.
            this.activity.lastLocation = location;
            this.activity.currentLatLng.setLongitude(location.getLongitude());
            this.activity.currentLatLng.setLatitude(location.getLatitude());
            Log.e("yufs", "定位详细信息：" + location.toString());
            this.activity.latitude = location.getLatitude();
            this.activity.longitude = location.getLongitude();
            this.activity.updateLocation(location);
            this.activity.searchCity(location.getCity(), location.getLatitude(), location.getLongitude());
            return;
        }
        // A duration of 0 equals Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, "定位失败，请打开位置权限", 0).show();
    }
}
