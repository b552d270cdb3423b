/*
 * Takes the order detail reply for MarketOrderDetailActivity: the loading dialog is dismissed,
 * then the bean is stored on the activity and showOrder draws it; a failure shows the message and
 * leaves the stored order untouched.
 */
package com.torvivo.home.work.market.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.market.bean.MarketOrderDetailBean;

class OrderDetailObserver extends JavaObserver<MarketOrderDetailBean> {
    final MarketOrderDetailActivity activity;

    OrderDetailObserver(MarketOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(MarketOrderDetailBean order) {
        LoadingDialogUtil.dismiss();
        activity.order = order;
        activity.showOrder();
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
