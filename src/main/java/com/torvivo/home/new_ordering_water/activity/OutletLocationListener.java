package com.torvivo.home.new_ordering_water.activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.torvivo.home.base.dialog.LoadingDialogUtil;

/**
 * The user's city, found once: the outlets of that city are loaded (of every city when the
 * position is unknown).
 */
class OutletLocationListener implements AMapLocationListener {
    final WaterOutletActivity activity;

    OutletLocationListener(WaterOutletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        LoadingDialogUtil.dismiss();
        if (location != null && location.getErrorCode() == 0 && location.getCity() != null) {
            activity.cityName = location.getCity();
        }
        activity.pageIndex = 0;
        activity.loadOutletList();
    }
}
