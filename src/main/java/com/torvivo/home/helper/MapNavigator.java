package com.torvivo.home.helper;

import android.app.Activity;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapRouteActivity;
import com.torvivo.home.user.login.util.LoginChecker;
import com.torvivo.home.util.location.LocationHelper;

/**
 * A screen's map helper: drives from the current position to a store with AMap navigation,
 * locates the device for the screen, and runs signed-in-only actions.
 */
public class MapNavigator {

    public interface LocationCallback extends LocationHelper.LocationCallback {
    }

    private final Activity activity;
    private double latitude;
    private double longitude;
    private String name;

    public MapNavigator(Activity activity) {
        this.activity = activity;
    }

    public void setDestination(double latitude, double longitude, String name) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
    }

    /** Opens the route page from the current position (no start given) to the destination. */
    public void navigate() {
        Poi end = new Poi(name, new LatLng(latitude, longitude), "");
        AmapNaviParams params = new AmapNaviParams(null, null, end, AmapNaviType.DRIVER);
        params.setUseInnerVoice(true);
        AmapNaviPage.getInstance().showRouteActivity(activity.getApplicationContext(), params, null, AmapRouteActivity.class);
    }

    public void startLocation(LocationCallback callback) {
        LocationHelper helper = new LocationHelper();
        helper.init(activity);
        helper.setLocationCallback(callback);
        helper.startLocation();
    }

    /** Runs the action when signed in, else opens the login screen. */
    public void runIfAllowed(Runnable action) {
        if (LoginChecker.isLogin()) {
            action.run();
        } else {
            LoginChecker.toLogin(activity);
        }
    }
}
