// Stands in for the AMap location SDK's AMapLocation (device location can't be had here): a fix
// built by AMapLocationClient from the torvivo.location setting, or an error when it is absent.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_NOWIFIANDAP = 13;

    private final int errorCode;
    private final String errorInfo;
    private final String city;
    private final String district;
    private final String address;

    AMapLocation(int errorCode, String errorInfo, String city, String district, String address) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.city = city;
        this.district = district;
        this.address = address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getStreet() {
        return "";
    }

    public String getStreetNum() {
        return "";
    }
}
