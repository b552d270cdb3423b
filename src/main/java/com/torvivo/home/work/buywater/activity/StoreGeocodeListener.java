/*
 * Receives reverse-geocoding results for WaterStoreActivity and copies the area code and formatted
 * address into the activity's city and address fields. Forward-geocoding results are ignored.
 */
package com.torvivo.home.work.buywater.activity;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;

class StoreGeocodeListener implements GeocodeSearch.OnGeocodeSearchListener {
  final WaterStoreActivity activity;

  StoreGeocodeListener(WaterStoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGeocodeSearched(GeocodeResult geocodeResult, int code) {}

  @Override
  public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int code) {
    // A missing result or a missing address leaves city and address untouched.
    if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
      return;
    }
    this.activity.city = regeocodeResult.getRegeocodeAddress().getAdCode();
    String cityCode = regeocodeResult.getRegeocodeAddress().getCityCode();
    this.activity.address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
  }
}
