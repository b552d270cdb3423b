// Stands in for the AMap navigation SDK's AMapNavi (the navigation SDK is native and can't load
// here): no route can be calculated, so calculateDriveRoute answers false.
package com.amap.api.navi;

import com.amap.api.navi.model.NaviLatLng;

import java.util.List;

public class AMapNavi {
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost, boolean prioritiseHighway, boolean multipleRoute) {
        return 0;
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        return false;
    }
}
