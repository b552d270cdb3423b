/*
 * Handles a map location fix for the store chooser. A successful fix loads stores for that
 * position, and anything else reports failure on the UI thread.
 */
package com.torvivo.home.market.order.activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

class ChooseStoreLocationListener implements AMapLocationListener {

    final MarketChooseStoreActivity activity;

    ChooseStoreLocationListener(MarketChooseStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            System.out.println(aMapLocation.getErrorCode() + "    " + aMapLocation.getErrorInfo());
        }
        // Error code 0 means success. A null location or any other code takes the failure branch.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            // Coordinates go out as one longitude-first string, for example 120.15,30.28.
            activity.loadStores(aMapLocation.getLongitude() + "," + aMapLocation.getLatitude());
        } else {
            activity.runOnUiThread(new LocationFailureRunnable(ChooseStoreLocationListener.this));
        }
    }
}
