// Stands in for the AMap 3D map SDK's BitmapDescriptor (the map SDK can't load here): an icon's
// resource id.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
