// Stands in for the AMap location SDK's AMapLocationClient (device location can't be had here).
// The position comes from the Java system property torvivo.location = "lat,lng[,city,district,address]"
// (the address may hold commas). startLocation reports one fix to the listener on the main looper:
// that position with error code 0, or, when the property is absent, error code 13
// (ERROR_CODE_FAILURE_NOWIFIANDAP) and no position. stopLocation / onDestroy drop a pending report.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::report;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {}

    public void setLocationOption(AMapLocationClientOption option) {}

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (listener == null) {
            return;
        }
        String setting = System.getProperty("torvivo.location");
        if (setting == null || setting.trim().isEmpty()) {
            listener.onLocationChanged(new AMapLocation(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP,
                    "no position: the torvivo.location setting is absent", "", "", ""));
            return;
        }
        String[] parts = setting.split(",", 5);
        AMapLocation location = new AMapLocation(AMapLocation.LOCATION_SUCCESS, "success",
                part(parts, 2), part(parts, 3), part(parts, 4));
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        listener.onLocationChanged(location);
    }

    private static String part(String[] parts, int index) {
        return index < parts.length ? parts[index].trim() : "";
    }
}
