// Stands in for the AMap 3D map SDK's UiSettings: the placeholder map has no controls or gestures.
package com.amap.api.maps;

public class UiSettings {
    public void setZoomControlsEnabled(boolean enabled) {}

    public void setCompassEnabled(boolean enabled) {}

    public void setScaleControlsEnabled(boolean enabled) {}

    public void setRotateGesturesEnabled(boolean enabled) {}

    public void setTiltGesturesEnabled(boolean enabled) {}

    public void setMyLocationButtonEnabled(boolean enabled) {}
}
