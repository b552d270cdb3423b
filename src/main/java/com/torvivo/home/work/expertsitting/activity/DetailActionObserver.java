/*
 * Handles the string result of an action started from the order detail screen.
 */
package com.torvivo.home.work.expertsitting.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class DetailActionObserver extends JavaObserver<String> {
    final ExpersittingOrderDetailActivity activity;

    DetailActionObserver(ExpersittingOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        // On success, the loading dialog is closed and loadOrderDetail fetches the detail again so
        // the screen reflects the new state. A toast follows.
        LoadingDialogUtil.dismiss();
        activity.loadOrderDetail();
        ToastHelper.INSTANCE.show(activity, "");
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        // On failure, only the dialog is closed and the message given to onFailure is toasted. The
        // detail is not reloaded.
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
