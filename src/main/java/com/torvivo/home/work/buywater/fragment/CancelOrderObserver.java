/*
 * Handles the cancel-order response for WaterOrderStateFragment. On success it hides the loading
 * dialog, shows the server's message and reloads the order list. On failure it logs the error,
 * shows the failure message and hides the dialog.
 */
package com.torvivo.home.work.buywater.fragment;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class CancelOrderObserver extends JavaObserver<String> {
    final WaterOrderStateFragment fragment;

    CancelOrderObserver(WaterOrderStateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(fragment.context, data);
        // Reloading makes the cancelled order's new state visible. loadOrders shows a loading
        // dialog again, which OrderListObserver later dismisses.
        fragment.loadOrders();
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        AppLogger.error("", e);
        ToastHelper.INSTANCE.show(fragment.context, msg);
        LoadingDialogUtil.dismiss();
    }
}
