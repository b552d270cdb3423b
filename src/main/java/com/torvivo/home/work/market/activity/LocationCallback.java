/*
 * Receives the AMap fix for MarketOrderDetailActivity and keeps latitude, longitude and address on
 * it; dialog and toast calls go through runOnUiThread so they run on the main thread whatever
 * thread reports.
 */
package com.torvivo.home.work.market.activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.util.ToastHelper;

/**
 * The current position, the start of the route to the pickup store.
 */
class LocationCallback implements AMapLocationListener {
    final MarketOrderDetailActivity activity;

    LocationCallback(MarketOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        activity.runOnUiThread(LoadingDialogUtil::dismiss);
        // Error code 0 is the only accepted fix; otherwise the stored fields keep their old
        // values.
        if (location != null && location.getErrorCode() == 0) {
            activity.latitude = location.getLatitude();
            activity.longitude = location.getLongitude();
            activity.startName = location.getAddress();
        } else {
            activity.runOnUiThread(() -> ToastHelper.INSTANCE.show(activity, "定位失败"));
        }
    }
}
