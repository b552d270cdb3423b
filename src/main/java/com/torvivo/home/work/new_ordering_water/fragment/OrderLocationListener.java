/*
 * Handles the AMap location callback for WaterOrderFragment. A successful fix is written into the
 * fragment's latitude, longitude and currentAddress fields. The fragment's startNavigation is then
 * called.
 */
package com.torvivo.home.work.new_ordering_water.fragment;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.util.ToastHelper;

/**
 * The user's position, asked for when navigating to an order's store: it becomes the route's
 * start and the navigation opens.
 */
class OrderLocationListener implements AMapLocationListener {
    final WaterOrderFragment fragment;

    OrderLocationListener(WaterOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        LoadingDialogUtil.dismiss();
        // A null fix returns silently; the loading dialog has already been dismissed.
        if (location == null) {
            return;
        }
        // AMap reports success as error code 0. Any other code gets a toast and no navigation.
        if (location.getErrorCode() != 0) {
            ToastHelper.INSTANCE.show(fragment.getActivity(), "定位失败");
            return;
        }
        // The three fields are filled before startNavigation runs.
        fragment.latitude = location.getLatitude();
        fragment.longitude = location.getLongitude();
        fragment.currentAddress = location.getAddress();
        fragment.startNavigation();
    }
}
