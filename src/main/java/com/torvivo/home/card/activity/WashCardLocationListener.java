/*
 * Receives location fixes for WashCardActivity. On a fix with error code 0 it takes the district,
 * requests the matching address id and shows the district in tvWashLocation. It then stops the
 * location client, so later fixes are not processed.
 */
package com.torvivo.home.card.activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

class WashCardLocationListener implements AMapLocationListener {

    final WashCardActivity activity;

    WashCardLocationListener(WashCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        System.out.println("定位信息：" + aMapLocation.getErrorCode() + "    " + aMapLocation.getErrorInfo());
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                String city = aMapLocation.getDistrict();
                activity.requestAddressId(city);
                activity.tvWashLocation.setText(city);
                activity.locationClient.stopLocation();//停止定位
            }
        }
    }
}
