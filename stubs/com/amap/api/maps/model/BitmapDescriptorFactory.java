// Stands in for the AMap 3D map SDK's BitmapDescriptorFactory (the map SDK can't load here).
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
