// Stands in for the AMap navigation SDK's AMapNaviViewOptions (the navigation SDK can't load here).
package com.amap.api.navi;

public class AMapNaviViewOptions {
    public void setTilt(int tilt) {}
}
