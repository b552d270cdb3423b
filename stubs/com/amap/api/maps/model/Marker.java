// Stands in for the AMap 3D map SDK's Marker (the map SDK can't load here): a marker the map keeps.
package com.amap.api.maps.model;

public final class Marker {
    private final LatLng position;

    public Marker(MarkerOptions options) {
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }
}
