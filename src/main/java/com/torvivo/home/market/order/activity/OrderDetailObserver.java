/*
 * Handles the market order-detail reply. Success stores the bean on the activity and calls
 * showDetail, and failure shows the error message as a toast. Both paths close the loading dialog
 * first.
 */
package com.torvivo.home.market.order.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.work.market.bean.MarketOrderDetailBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class OrderDetailObserver extends JavaObserver<MarketOrderDetailBean> {
    final MarketOrderDetailActivity activity;

    OrderDetailObserver(MarketOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(MarketOrderDetailBean datas) {
        LoadingDialogUtil.dismiss();
        activity.orderDetail = datas;
        activity.showDetail();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
