/*
 * Receives the order list requested by FreeOrderStateFragment.loadOrders and writes it back into
 * that fragment. On success it replaces the fragment's orders, hands that same list to the
 * adapter, closes the loading dialog and clears firstLoad. On failure it logs the error, shows
 * errMsg as a toast and closes the dialog.
 */
package com.torvivo.home.car.fragment;

import lib.json.util.JsonUtil;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.home.bean.WashCarOrderBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

class FreeOrderObserver extends JavaObserver<List<WashCarOrderBean>> {
    final FreeOrderStateFragment fragment;

    FreeOrderObserver(FreeOrderStateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<WashCarOrderBean> washCarOrderBeans) {
        AppLogger.debug(""+ JsonUtil.toJson(washCarOrderBeans));
        fragment.orders = washCarOrderBeans;
        fragment.adapter.setNewData(fragment.orders);
        LoadingDialogUtil.dismiss();
        // Only a success clears firstLoad, so after a failed first request onResume still skips
        // reloading.
        fragment.firstLoad = false;
    }

    @Override
    public void onFailure(Throwable e, String errMsg) {
        AppLogger.error("", e);
        ToastHelper.INSTANCE.show(fragment.context, errMsg);
        LoadingDialogUtil.dismiss();
    }
}
