/*
 * Closes the shared loading dialog when run, so the dismissal can be posted or scheduled as a task
 * of its own.
 */
package com.torvivo.home.work.expertsitting.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;

class DismissLoadingTask implements Runnable {
    final OrderDetailLocationListener listener;
    DismissLoadingTask(OrderDetailLocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        LoadingDialogUtil.dismiss();
    }
}
