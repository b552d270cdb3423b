/*
 * Observes a location-update request from the home screen. A success needs no handling, and a
 * failure is only logged, with nothing shown to the user.
 */
package com.torvivo.home.home.activity;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;

class LocationUpdateObserver extends JavaObserver<String> {
    final HomeActivity activity;

    LocationUpdateObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String s) {

    }

    @Override
    public void onFailure(Throwable t, String failMessage) {
        AppLogger.error("更新位置失败", t);
    }
}
