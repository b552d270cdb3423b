/*
 * Receives location updates for the order detail screen. When a fix succeeds, it stores the
 * address, latitude and longitude on the activity as the navigation start point. It then posts
 * DismissLoadingTask to the UI thread and calls startNavigation.
 */
package com.torvivo.home.work.expertsitting.activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

class OrderDetailLocationListener implements AMapLocationListener {
    final ExpersittingOrderDetailActivity activity;

    OrderDetailLocationListener(ExpersittingOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation loc) {
        System.out.println("" + loc.getErrorCode() + "    " + loc.getErrorInfo());
        if (null != loc) {
            //errCode等于0代表定位成功
            if (loc.getErrorCode() == 0) {
                // The start fields are written before startNavigation is called, so that call
                // finds this fix already in place.
                activity.startName = loc.getAddress();
                activity.startLat = loc.getLatitude();//获取纬度
                activity.startLng = loc.getLongitude();//获取经度
                activity.runOnUiThread(new DismissLoadingTask(this));
                activity.startNavigation();
            }
        }
    }
}
