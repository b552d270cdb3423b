/*
 * Closes the loading dialog when run. The order-detail location listener posts it to the UI thread
 * after every location result, successful or not.
 */
package com.torvivo.home.market.order.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;

class DismissLoadingRunnable implements Runnable {
    final OrderDetailLocationListener listener;

    DismissLoadingRunnable(OrderDetailLocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        LoadingDialogUtil.dismiss();
    }
}
