// Stands in for the AMap 3D map SDK's AMap: nothing is drawn; it keeps the markers, polylines and
// camera the code sets. The my-location layer reports nothing (no device location here).
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraUpdate camera;

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public void clear() {
        markers.clear();
        polylines.clear();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    /**
     * Returns every marker added since the last clear, whereas the real AMap returns only the
     * markers within the visible screen.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapTextZIndex(int zIndex) {}

    public void setMyLocationStyle(MyLocationStyle style) {}

    public void setMyLocationEnabled(boolean enabled) {}

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {}
}
