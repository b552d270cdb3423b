/*
 * Handles the string result of an action started from the order list screen.
 */
package com.torvivo.home.work.expertsitting.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class OrderActionObserver extends JavaObserver<String> {
    final ExpersittingOrderActivity activity;

    OrderActionObserver(ExpersittingOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        // On success, the dialog is closed and loadOrders requests the list again so the rows show
        // the new state. A toast follows.
        LoadingDialogUtil.dismiss();
        activity.loadOrders();
        ToastHelper.INSTANCE.show(activity, "");
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        // On failure, the rows stay as they are. Only the dialog is closed and the failure message
        // is toasted.
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
