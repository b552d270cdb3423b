/*
 * Handles the reply to an address lookup: a successful result is ignored, and a failure is only
 * logged with its throwable, without showing the user anything.
 */
package com.torvivo.home.work.buywater.activity;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;

class AddressInfoObserver extends JavaObserver<String> {

    final WaterOrderPayActivity activity;

    AddressInfoObserver(WaterOrderPayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String model) {
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        AppLogger.error("获取地址信息", e);
    }
}
