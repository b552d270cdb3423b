// Stands in for the AMap 3D map SDK's Polyline (the map SDK can't load here): a line the map keeps.
package com.amap.api.maps.model;

import java.util.List;

public class Polyline {
    private final List<LatLng> points;

    public Polyline(PolylineOptions options) {
        this.points = options.getPoints();
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
