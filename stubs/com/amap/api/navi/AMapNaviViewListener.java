// Stands in for the AMap navigation SDK's AMapNaviViewListener (the navigation SDK can't load
// here): the placeholder navigation view sends no events.
package com.amap.api.navi;

public interface AMapNaviViewListener {
}
