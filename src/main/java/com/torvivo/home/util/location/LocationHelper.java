/*
 * init must run before startLocation, since both use the client. The client asks for one fix with
 * an address. The first result destroys the client, so init is needed again before another fix. A
 * fix reaches onLocationChanged only with a success code; a null result or an error code goes to
 * onLocationFailed, which by default does nothing.
 */
package com.torvivo.home.util.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * Locates the device once and reports the fix, or the failure, to the callback.
 */
public class LocationHelper implements AMapLocationListener {

    public interface LocationCallback {
        void onLocationChanged(AMapLocation location);

        default void onLocationFailed() {
        }
    }

    private AMapLocationClient client;
    private LocationCallback callback;

    public void init(Context context) {
        client = new AMapLocationClient(context.getApplicationContext());
        client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true).setNeedAddress(true));
        client.setLocationListener(this);
    }

    public void setLocationCallback(LocationCallback callback) {
        this.callback = callback;
    }

    public void startLocation() {
        client.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Destroyed before the callback check, so the client is released even when no callback is
        // set.
        client.onDestroy();
        if (callback == null) {
            return;
        }
        if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            callback.onLocationChanged(location);
        } else {
            callback.onLocationFailed();
        }
    }
}
