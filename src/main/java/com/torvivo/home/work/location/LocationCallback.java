/*
 * Takes the fix from LocationHelper into LocationActivity: it stores the location and its city on
 * the activity, fills the city and street views, sets up the list and starts a nearby search whose
 * results replace the list's data.
 */
package com.torvivo.home.work.location;

import com.amap.api.location.AMapLocation;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.util.location.LocationHelper;

/**
 * 定位完成：记下位置与城市，显示街道，列出附近地点
 */
class LocationCallback implements LocationHelper.LocationCallback {
    final LocationActivity activity;

    LocationCallback(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        activity.currentLocation = location;
        // selectedCity is what NearbyItemClickListener later returns as "city".
        activity.selectedCity = location.getCity();
        activity.cityNameTv.setText(activity.selectedCity);
        activity.streetTv.setText(location.getAddress());
        activity.setupRecyclerView();
        activity.presenter.searchNearby(activity.selectedCity, "", location.getLatitude(), location.getLongitude(),
                poiItems -> activity.nearbyAdapter.setNewData(poiItems));
    }

    @Override
    public void onLocationFailed() {
        ToastHelper.INSTANCE.show(activity, "定位失败，请打开位置权限");
    }
}
