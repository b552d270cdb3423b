/*
 * Handles the reply to a refund request made from the water order list. Success shows a toast and
 * reloads the list from its first page. Failure shows the server message and stops both pull
 * animations.
 */
package com.torvivo.home.work.new_ordering_water.fragment;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

/**
 * The refund is asked for: the list is loaded again.
 */
class RefundObserver extends JavaObserver<String> {
    final WaterOrderFragment fragment;

    RefundObserver(WaterOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String data) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(fragment.getActivity(), "已申请退款");
        // A first-page reload replaces every row, so the refunded order shows its new state.
        fragment.loadOrders(false);
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        // Both animations are ended since either may still be running.
        fragment.materialRefreshLayout.finishRefresh();
        fragment.materialRefreshLayout.finishRefreshLoadMore();
        ToastHelper.INSTANCE.show(fragment.getActivity(), message);
    }
}
