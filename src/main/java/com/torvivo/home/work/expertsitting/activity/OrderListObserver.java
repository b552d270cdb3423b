/*
 * Handles the result of the order list request for ExpersittingOrderActivity.
 */
package com.torvivo.home.work.expertsitting.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.expertsitting.bean.ExperSittingOrderBean;

import java.util.List;

class OrderListObserver extends JavaObserver<List<ExperSittingOrderBean>> {
    final ExpersittingOrderActivity activity;

    OrderListObserver(ExpersittingOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<ExperSittingOrderBean> data) {
        LoadingDialogUtil.dismiss();
        // setNewData replaces all of the adapter's rows with the received list.
        activity.adapter.setNewData(data);
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        // On failure, the adapter keeps its current rows. The dialog is closed and the message is
        // toasted.
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
