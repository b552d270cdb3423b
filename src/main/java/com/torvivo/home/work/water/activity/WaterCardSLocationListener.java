/*
 * Handles AMap location updates for WaterCardSActivity. Each non-null fix is printed with its
 * error code and info. Only a fix with error code 0 has its district passed to loadAddressInfo and
 * shown in tvWashLocation, after which locationClient stops further updates.
 */
package com.torvivo.home.work.water.activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

class WaterCardSLocationListener implements AMapLocationListener {

    final WaterCardSActivity activity;

    WaterCardSLocationListener(WaterCardSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation aLocation) {
        if (aLocation != null) {
            System.out.println("定位信息：" + aLocation.getErrorCode() + "    " + aLocation.getErrorInfo());
            if (aLocation.getErrorCode() == 0) {
                String address = aLocation.getDistrict();
                activity.loadAddressInfo(address);
                activity.tvWashLocation.setText(address);
                activity.locationClient.stopLocation();
            }
        }
    }
}
