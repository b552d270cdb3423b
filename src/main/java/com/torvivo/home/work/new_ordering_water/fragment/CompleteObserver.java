/*
 * Handles the reply to a receipt confirmation made from the water order list. Success shows a
 * toast and reloads the list from its first page. Failure shows the server message and stops both
 * pull animations.
 */
package com.torvivo.home.work.new_ordering_water.fragment;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

/**
 * The receipt is confirmed: the list is loaded again.
 */
class CompleteObserver extends JavaObserver<String> {
    final WaterOrderFragment fragment;

    CompleteObserver(WaterOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(fragment.getActivity(), "已确认收货");
        // Passing false reloads the first page, so the confirmed order's new state replaces the
        // old rows.
        fragment.loadOrders(false);
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        // Both animations are ended whichever gesture was running.
        fragment.materialRefreshLayout.finishRefresh();
        fragment.materialRefreshLayout.finishRefreshLoadMore();
        ToastHelper.INSTANCE.show(fragment.getActivity(), message);
    }
}
