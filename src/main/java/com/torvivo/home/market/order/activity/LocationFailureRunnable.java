/*
 * The store chooser's location listener posts this to the UI thread when no usable fix arrives. It
 * closes the loading dialog, then shows a toast on that listener's activity.
 */
package com.torvivo.home.market.order.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.util.ToastHelper;

class LocationFailureRunnable implements Runnable {
    final ChooseStoreLocationListener listener;

    LocationFailureRunnable(ChooseStoreLocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(listener.activity, "");
    }
}
