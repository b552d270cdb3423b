/*
 * Receives the position fix requested before navigating to a store, stores it as the route's start
 * on the order detail screen and starts navigation.
 */
package com.torvivo.home.work.new_ordering_water.activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.util.ToastHelper;

/**
 * The user's position, asked for when navigating to the store: it becomes the route's start and
 * the navigation opens.
 */
class LocationResultListener implements AMapLocationListener {
    final WaterOrderDetailActivity activity;

    LocationResultListener(WaterOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // The dialog closes before any check, so it is gone even when the fix is null or failed.
        LoadingDialogUtil.dismiss();
        if (location == null) {
            return;
        }
        // A non-zero error code means no usable fix: nothing is stored and navigation does not
        // start.
        if (location.getErrorCode() != 0) {
            ToastHelper.INSTANCE.show(activity, "定位失败");
            return;
        }
        activity.startLatitude = location.getLatitude();
        activity.startLongitude = location.getLongitude();
        activity.startName = location.getAddress();
        // Called only after all three start fields are set.
        activity.startNavigation();
    }
}
