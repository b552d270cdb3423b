/*
 * Closes the shared loading dialog when run. OrderLocationListener posts it through runOnUiThread
 * once a location fix arrives.
 */
package com.torvivo.home.work.expertsitting.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;

class DismissLoadingRunnable implements Runnable {
    final OrderLocationListener outer;

    DismissLoadingRunnable(OrderLocationListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        LoadingDialogUtil.dismiss();
    }
}
