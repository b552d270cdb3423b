/*
 * Handles the forward-geocoding result for the delivery address the user chose: the first match's
 * coordinates are stored on the ordering activity, then the contact and full address are shown.
 * Reverse-geocoding answers are ignored.
 */
package com.torvivo.home.work.new_ordering_water.activity;

import android.view.View;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.torvivo.home.util.ToastHelper;

/**
 * The position of the chosen delivery address ("lng,lat", sent with the order); the address is
 * shown once it is found.
 */
class GeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {
    final OrderingWaterActivity activity;

    GeocodeListener(OrderingWaterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int code) {
        // A result code other than 1000, or no matches, leaves addressLng and the shown address as
        // they were and asks the user to choose again.
        if (code != 1000 || result == null || result.getGeocodeAddressList() == null
                || result.getGeocodeAddressList().isEmpty()) {
            ToastHelper.INSTANCE.show(activity, "地址解析失败，请重新选择");
            return;
        }
        // When several matches come back, only the first is used.
        GeocodeAddress address = result.getGeocodeAddressList().get(0);
        LatLonPoint point = address.getLatLonPoint();
        // Longitude comes first: a point at latitude 30.1, longitude 120.2 gives "120.2,30.1".
        activity.addressLng = point.getLongitude() + "," + point.getLatitude();
        // selectedAddress is read here, so the activity must set it before starting the search.
        activity.tvMd.setText(activity.selectedAddress.getName() + " " + activity.selectedAddress.getTel());
        activity.tvAddress.setVisibility(View.VISIBLE);
        activity.tvAddress.setText(activity.selectedAddress.getCity() + activity.selectedAddress.getAddress());
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int code) {
    }
}
