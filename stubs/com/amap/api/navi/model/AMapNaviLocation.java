// Stands in for the AMap navigation SDK's AMapNaviLocation (the navigation SDK can't load here):
// the stand-in navigation reports no location, so it carries nothing.
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
