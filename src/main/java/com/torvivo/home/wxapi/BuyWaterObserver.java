package com.torvivo.home.wxapi;

import android.content.Context;

import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.util.ToastHelper;

/**
 * Answer of the water-purchase confirmation sent after a WeChat payment. The order list is opened
 * whatever the answer; a refusal is shown as the server's message.
 */
class BuyWaterObserver extends JavaObserver<String> {
    private final Context context;

    BuyWaterObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(String data) {
        AppLogger.debug("直饮水购买确认: " + data);
    }

    @Override
    public void onFailure(Throwable e, String message) {
        ToastHelper.INSTANCE.show(context.getApplicationContext(), message);
    }
}
