/*
 * Handles the reply to a re-query of one order. The assigned staff's name and phone are toasted
 * when the reply names a staff member. In every successful case the fragment's list is reloaded
 * from its first page.
 */
package com.torvivo.home.work.new_ordering_water.fragment;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.new_ordering_water.bean.NewWaterOrderBean;

/**
 * A delivery order asked about again: its state is shown and the list is loaded again.
 */
class QueryOrderObserver extends JavaObserver<NewWaterOrderBean> {
    final WaterOrderFragment fragment;

    QueryOrderObserver(WaterOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(NewWaterOrderBean data) {
        LoadingDialogUtil.dismiss();
        // When there is no reply or no staff name, nothing is toasted, but the list is still
        // reloaded below.
        if (data != null && data.getStaffName() != null) {
            ToastHelper.INSTANCE.show(fragment.getActivity(), "配送员：" + data.getStaffName() + " " + data.getStaffPhone());
        }
        fragment.loadOrders(false);
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        // On failure the list is not reloaded; both pull animations are ended whichever one was
        // active.
        fragment.materialRefreshLayout.finishRefresh();
        fragment.materialRefreshLayout.finishRefreshLoadMore();
        ToastHelper.INSTANCE.show(fragment.getActivity(), message);
    }
}
