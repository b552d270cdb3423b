/*
 * Receives AMap geocoder callbacks for WashCarActivity. It copies the reverse-geocoded area code
 * and readable address into the activity's city and currentAddress fields, and ignores forward
 * geocoding results.
 */
package com.torvivo.home.car;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

class WashCarGeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {
    final WashCarActivity activity;

    WashCarGeocodeListener(WashCarActivity washCarActivity) {
        this.activity = washCarActivity;
    }

    /**
     * Reverse-geocode results set city to the ad code and address to the formatted address. The
     * result code is not read.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int code) {
        // A null result or a null address leaves the earlier city and address in place.
        if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        // city receives the ad code here, whereas WashCarLocationListener fills the same field
        // with a district name.
        this.activity.city = regeocodeResult.getRegeocodeAddress().getAdCode();
        regeocodeResult.getRegeocodeAddress().getCityCode();
        this.activity.currentAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int code) {
    }
}
