/*
 * Takes location fixes for WaterStoreActivity. Every non-null fix prints its error code and error
 * info. A fix with error code 0 fills the activity's address, district, latitude and longitude,
 * requests nearby stores and then stops the location client.
 */
package com.torvivo.home.work.buywater.activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;

class StoreLocationListener implements AMapLocationListener {
  final WaterStoreActivity activity;

  StoreLocationListener(WaterStoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLocationChanged(AMapLocation location) {
    if (location != null) {
      StringBuilder stringBuilder = (new StringBuilder()).append("");
      stringBuilder.append(location.getErrorCode());
      stringBuilder.append("    ");
      stringBuilder.append(location.getErrorInfo());
      System.out.println(stringBuilder.toString());
    }
    if (location != null && location.getErrorCode() == 0) {
      this.activity.address = location.getAddress();
      this.activity.city = location.getDistrict();
      this.activity.latitude = Double.valueOf(location.getLatitude());
      this.activity.longitude = Double.valueOf(location.getLongitude());
      LatLng latLng = new LatLng(this.activity.latitude.doubleValue(), this.activity.longitude.doubleValue());
      // Coordinates are passed as "longitude,latitude", for example "116.39,39.90", the same order
      // the store list sends as lng.
      this.activity.requestStores(String.valueOf(this.activity.longitude) + "," + String.valueOf(this.activity.latitude), latLng);
      // The client is configured for repeated fixes every 2 seconds, so stopping it here keeps
      // later fixes from requesting stores again.
      this.activity.locationClient.stopLocation();
    }
  }
}
