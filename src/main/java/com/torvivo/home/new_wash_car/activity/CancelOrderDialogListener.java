/*
 * Cancels the grab order for the screen's selected car when the confirm button is tapped. It sends
 * the stored token and the car id, showing a loading dialog while the request runs. On success it
 * shows a toast and reloads the list with loadData(false); on failure it shows the server's
 * message.
 */
package com.torvivo.home.new_wash_car.activity;

import android.view.View;

import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.util.ToastHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * "Cancel the grab order" confirmed: cancels it and reloads the list, whose bar then goes.
 */
class CancelOrderDialogListener implements View.OnClickListener {

    final WashCarListActivity activity;

    CancelOrderDialogListener(WashCarListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Map<String, String> map = new HashMap<>();
        // The token is read from the app's stored values and sent as an empty string when none is
        // stored.
        map.put("token", MyApplication.appHelper.getString("BDHX_TOKEN", ""));
        // A null selectedCarId is sent as an empty string rather than left out of the map.
        map.put("carId", activity.selectedCarId == null ? "" : activity.selectedCarId);
        // The dialog is shown before the request starts, and both callbacks close it.
        LoadingDialogUtil.show(activity, "");
        ApiClient.getInstance().cancelWashCardOrder(map)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new JavaObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        LoadingDialogUtil.dismiss();
                        ToastHelper.INSTANCE.show(activity, "已取消抢单");
                        // The list is reloaded only after the server confirms, so the screen shows
                        // the order as gone once the cancel has succeeded.
                        activity.loadData(false);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String message) {
                        LoadingDialogUtil.dismiss();
                        ToastHelper.INSTANCE.show(activity, message);
                    }
                });
    }
}
