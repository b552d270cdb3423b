/*
 * Completes RefundOrderStateFragment.loadOrders: a successful response becomes the fragment's
 * orders and the adapter's data, an error is logged and shown as a toast, and in both cases the
 * loading dialog opened by loadOrders is closed. Unlike the other order observers it touches no
 * first-load flag, since this fragment has none.
 */
package com.torvivo.home.car.fragment;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.home.bean.WashCarOrderBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

class RefundOrderObserver extends JavaObserver<List<WashCarOrderBean>> {
    final RefundOrderStateFragment fragment;

    RefundOrderObserver(RefundOrderStateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<WashCarOrderBean> washCarOrderBeans) {
        fragment.orders = washCarOrderBeans;
        fragment.adapter.setNewData(fragment.orders);
        LoadingDialogUtil.dismiss();
    }

    @Override
    public void onFailure(Throwable e, String errMsg) {
        AppLogger.error("", e);
        ToastHelper.INSTANCE.show(fragment.context, errMsg);
        LoadingDialogUtil.dismiss();
    }
}
