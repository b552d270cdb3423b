/*
 * Receives one page of orders for CarRentalOrderFragment. isLoadMore is fixed per request and
 * decides whether the page is appended to the list or replaces it. The matching refresh or
 * load-more animation of the fragment's MaterialRefreshLayout is stopped.
 */
package com.torvivo.home.work.car_rental.fragment;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.car_rental.bean.CarRentalOrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of orders: the first replaces the list, the next ones are added to it.
 */
class OrderListObserver extends JavaObserver<CarRentalOrderBean> {
    final CarRentalOrderFragment fragment;
    final boolean isLoadMore;

    OrderListObserver(CarRentalOrderFragment fragment, boolean isLoadMore) {
        this.fragment = fragment;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onSuccess(CarRentalOrderBean page) {
        LoadingDialogUtil.dismiss();
        // needsReload is cleared on every successful reply, before the layout check, even when
        // nothing is drawn afterwards.
        fragment.needsReload = false;
        // With no layout there is no view to update, so the page is dropped.
        if (fragment.materialRefreshLayout == null) {
            return;
        }
        if (isLoadMore) {
            fragment.materialRefreshLayout.finishRefreshLoadMore();
            // A null page, or one without a list, leaves the shown orders as they were on load
            // more.
            if (page != null && page.getList() != null) {
                // The shown orders are copied and extended, so setNewData gets a new list. For
                // example, 10 shown orders plus a page of 10 give 20.
                List<CarRentalOrderBean.Data> orders = new ArrayList<>(fragment.adapter.getData());
                orders.addAll(page.getList());
                fragment.adapter.setNewData(orders);
            }
        } else {
            fragment.materialRefreshLayout.finishRefresh();
            // On refresh a null page hands null to the adapter instead of a list.
            fragment.adapter.setNewData(page == null ? null : page.getList());
        }
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        if (fragment.materialRefreshLayout != null) {
            // Both animations are stopped because this observer serves either kind of request.
            fragment.materialRefreshLayout.finishRefresh();
            fragment.materialRefreshLayout.finishRefreshLoadMore();
        }
        ToastHelper.INSTANCE.show(fragment.getActivity(), message);
    }
}
