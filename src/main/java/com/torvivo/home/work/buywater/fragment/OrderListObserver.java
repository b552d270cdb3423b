/*
 * Receives the order list for WaterOrderStateFragment. On success it writes the list into the
 * fragment and adapter, hides the loading dialog and clears firstLoad. On failure it logs, shows
 * the message and hides the dialog.
 */
package com.torvivo.home.work.buywater.fragment;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.home.bean.WaterOrderListBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

class OrderListObserver extends JavaObserver<List<WaterOrderListBean>> {
    final WaterOrderStateFragment fragment;

    OrderListObserver(WaterOrderStateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<WaterOrderListBean> data) {
        // The orders field is replaced rather than filled, so the fragment's click handlers index
        // the same list the adapter now shows.
        fragment.orders = data;
        fragment.adapter.setNewData(fragment.orders);
        LoadingDialogUtil.dismiss();
        // firstLoad is cleared only on success, so onResume and loadData keep skipping reloads
        // until a fetch has succeeded once.
        fragment.firstLoad = false;
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        AppLogger.error("", e);
        ToastHelper.INSTANCE.show(fragment.context, msg);
        LoadingDialogUtil.dismiss();
    }
}
