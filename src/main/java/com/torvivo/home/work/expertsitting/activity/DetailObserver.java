/*
 * Receives the result of the order detail request. On success it closes the loading dialog, stores
 * the returned bean in the activity's orderDetail field and asks the activity to render it. On
 * failure it closes the dialog and shows the error message as a toast.
 */
package com.torvivo.home.work.expertsitting.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.expertsitting.bean.ExperSittingOrderDeatilBean;

/**
 * 请求订单详情回调
 */
class DetailObserver extends JavaObserver<ExperSittingOrderDeatilBean> {
    final ExpersittingOrderDetailActivity activity;

    DetailObserver(ExpersittingOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ExperSittingOrderDeatilBean bean) {
        LoadingDialogUtil.dismiss();
        activity.orderDetail = bean;
        activity.showOrderDetail();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
