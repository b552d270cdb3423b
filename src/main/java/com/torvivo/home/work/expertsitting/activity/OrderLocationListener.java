/*
 * Receives AMap location updates for the order list screen. On a fix whose error code is 0, it
 * stores the address, latitude and longitude as the navigation start point. It then closes the
 * loading dialog on the UI thread and starts navigation.
 */
package com.torvivo.home.work.expertsitting.activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

class OrderLocationListener implements AMapLocationListener {
    final ExpersittingOrderActivity activity;

    OrderLocationListener(ExpersittingOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        System.out.println("" + location.getErrorCode() + "    " + location.getErrorInfo());
        if (location != null) {
            // Any non-zero error code leaves the start point unset, and nothing else is done for
            // that update.
            if (location.getErrorCode() == 0) {
                activity.startName = location.getAddress();
                activity.startLat = location.getLatitude();
                activity.startLng = location.getLongitude();
                // The dismissal is posted with runOnUiThread, so it runs on the main thread
                // whichever thread delivers this callback.
                activity.runOnUiThread(new DismissLoadingRunnable(this));
                // Runs only after all three start fields are set, the same fields
                // OrderItemClickListener checks before navigating directly.
                activity.startNavigation();
            }
        }
    }
}
