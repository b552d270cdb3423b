// Stands in for the AMap navigation SDK's AMapNaviListener (the navigation SDK can't load here):
// the navigation events that the app's navigation pages override.
package com.amap.api.navi;

public interface AMapNaviListener {
    void onInitNaviSuccess();

    void onCalculateRouteSuccess(int[] routeIds);
}
