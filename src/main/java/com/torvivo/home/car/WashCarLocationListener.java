/*
 * Takes AMap location fixes for WashCarActivity. On a successful fix it stores the address,
 * district and coordinates on the activity and shows the address. It then redraws the map with one
 * car marker, asks the activity for location info and nearby stores, and stops the location client
 * so later fixes are not handled.
 */
package com.torvivo.home.car;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.torvivo.home.R;

class WashCarLocationListener implements AMapLocationListener {
    final WashCarActivity activity;

    WashCarLocationListener(WashCarActivity washCarActivity) {
        this.activity = washCarActivity;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            System.out.println("定位信息：" + aMapLocation.getErrorCode() + "    " + aMapLocation.getErrorInfo());
        }
        // Error code 0 is AMap's success value; any other code, or a null fix, leaves the
        // activity's state unchanged.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            this.activity.currentAddress = aMapLocation.getAddress();
            this.activity.city = aMapLocation.getDistrict();
            this.activity.tvMyPosition.setText(this.activity.currentAddress);
            this.activity.currentLat = aMapLocation.getLatitude();
            this.activity.currentLng = aMapLocation.getLongitude();
            // clear() removes the earlier markers, so only the current position is shown.
            this.activity.aMap.clear();
            this.activity.aMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.mipmap.location_car_icon)).position(new LatLng(this.activity.currentLat.doubleValue(), this.activity.currentLng.doubleValue())));
            LatLng latLng = new LatLng(this.activity.currentLat.doubleValue(), this.activity.currentLng.doubleValue());
            this.activity.fetchLocationInfo(this.activity.city);
            // Stores are queried with a "lng,lat" string, longitude first, so 116.4 and 39.9 give
            // "116.4,39.9".
            this.activity.loadNearbyStores(String.valueOf(this.activity.currentLng) + "," + String.valueOf(this.activity.currentLat), latLng);
            // Stopping here makes this a one-shot lookup; without it, each new fix would repeat
            // the map and network work.
            this.activity.locationClient.stopLocation();
        }
    }
}
