/*
 * Handles one page of water orders for WaterOrderFragment and rebuilds the adapter's whole list
 * with setNewData. Whether earlier rows are kept depends on the loadMore flag chosen for this
 * request. Both outcomes end the refresh and load-more animations and dismiss the loading dialog.
 */
package com.torvivo.home.work.new_ordering_water.fragment;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.new_ordering_water.bean.NewWaterOrderBean;
import com.torvivo.home.work.new_ordering_water.bean.WaterOrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of water orders: the first page replaces the list, a further page is added to it.
 */
class OrderListObserver extends JavaObserver<WaterOrderBean> {
    final WaterOrderFragment fragment;
    /**
     * Fixed per request by the caller; true keeps the rows already shown ahead of the new page.
     */
    final boolean loadMore;

    OrderListObserver(WaterOrderFragment fragment, boolean loadMore) {
        this.fragment = fragment;
        this.loadMore = loadMore;
    }

    @Override
    public void onSuccess(WaterOrderBean data) {
        LoadingDialogUtil.dismiss();
        // Only success clears this flag, so a failed first load leaves it set.
        fragment.firstLoad = false;
        fragment.materialRefreshLayout.finishRefresh();
        fragment.materialRefreshLayout.finishRefreshLoadMore();
        List<NewWaterOrderBean> shown = new ArrayList<>();
        // The current rows are copied into a fresh list before the page is added. With 10 rows
        // shown and 10 received, a load-more shows 20 and a refresh shows 10.
        if (loadMore && fragment.adapter.getData() != null) {
            shown.addAll(fragment.adapter.getData());
        }
        // A null page or content adds nothing. A refresh then shows an empty list, and a load-more
        // keeps the old rows.
        if (data != null && data.getContent() != null) {
            shown.addAll(data.getContent());
        }
        fragment.adapter.setNewData(shown);
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        fragment.materialRefreshLayout.finishRefresh();
        fragment.materialRefreshLayout.finishRefreshLoadMore();
        ToastHelper.INSTANCE.show(fragment.getActivity(), message);
    }
}
