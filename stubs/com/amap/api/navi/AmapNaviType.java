// Stands in for the AMap navigation SDK's AmapNaviType (the navigation SDK can't load here).
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER
}
