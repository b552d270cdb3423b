/*
 * Turns one AMap fix into the store request of MarketChooseStoreActivity, passing the position as
 * a "longitude,latitude" string; without a usable fix it closes the loading dialog and shows a
 * toast on the main thread.
 */
package com.torvivo.home.work.market.activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.util.ToastHelper;

/**
 * The one position fix: the stores load sorted from "lng,lat"; without a fix, a message.
 */
class LocationListener implements AMapLocationListener {
    final MarketChooseStoreActivity activity;

    LocationListener(MarketChooseStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location != null && location.getErrorCode() == 0) {
            // Longitude comes first: 116.4 and 39.9 become "116.4,39.9".
            activity.loadStores(location.getLongitude() + "," + location.getLatitude());
        } else {
            activity.runOnUiThread(() -> {
                LoadingDialogUtil.dismiss();
                ToastHelper.INSTANCE.show(activity, "定位失败");
            });
        }
    }
}
