/*
 * Receives a map location fix for the order-detail screen. On success it stores the fix's address
 * and coordinates on the activity as the store position and starts navigation. Otherwise it only
 * closes the loading dialog.
 */
package com.torvivo.home.market.order.activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

class OrderDetailLocationListener implements AMapLocationListener {

    final MarketOrderDetailActivity activity;

    OrderDetailLocationListener(MarketOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            System.out.println(aMapLocation.getErrorCode() + "    " + aMapLocation.getErrorInfo());
        }

        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            activity.storeName = aMapLocation.getAddress();
            activity.storeLatitude =  aMapLocation.getLatitude();
            activity.storeLongitude = aMapLocation.getLongitude();
            // The dismiss is posted to the UI thread, while startNavigation is called right after
            // on the callback's own thread, after the three fields are set.
            activity.runOnUiThread(new DismissLoadingRunnable(OrderDetailLocationListener.this));
            activity.startNavigation();
        } else {
            activity.runOnUiThread(new DismissLoadingRunnable(OrderDetailLocationListener.this));
        }
    }
}
