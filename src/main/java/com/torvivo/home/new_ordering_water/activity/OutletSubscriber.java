/*
 * Receives one page of water outlets and ends both refresh spinners. When loadingMore is set it
 * keeps the rows already shown and adds the page to them; otherwise the page alone replaces them.
 * Both paths clear loadingMore. On failure a paging request also rolls pageIndex back by one.
 */
package com.torvivo.home.new_ordering_water.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.home.bean.StoreInfoBean;
import com.torvivo.home.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of water outlets: the first page replaces the list, a further page is added to it.
 */
class OutletSubscriber extends JavaObserver<List<StoreInfoBean>> {
    final WaterOutletActivity activity;

    OutletSubscriber(WaterOutletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<StoreInfoBean> outlets) {
        LoadingDialogUtil.dismiss();
        // Both the refresh and the load-more indicators are stopped, because this observer cannot
        // tell which gesture started the request.
        activity.refreshLayout.finishRefresh();
        activity.refreshLayout.finishRefreshLoadMore();
        List<StoreInfoBean> shown = new ArrayList<>();
        // When paging, the new rows are appended to a copy of the old ones, so for example 10 rows
        // shown plus 10 received gives 20. On a refresh the copy starts empty.
        if (activity.loadingMore && activity.adapter.getData() != null) {
            shown.addAll(activity.adapter.getData());
        }
        if (outlets != null) {
            shown.addAll(outlets);
        }
        // loadingMore is reset so the next request counts as a replacement unless a pull up sets
        // it again.
        activity.loadingMore = false;
        // A fresh list is handed over, so setNewData swaps it in whole, and a null page still
        // shows the rows that were kept.
        activity.adapter.setNewData(shown);
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        activity.refreshLayout.finishRefresh();
        activity.refreshLayout.finishRefreshLoadMore();
        // This undoes the pageIndex++ that OutletRefreshListener made before the request was sent.
        if (activity.loadingMore) {
            // the failed page is asked for again on the next pull
            activity.pageIndex--;
        }
        activity.loadingMore = false;
        ToastHelper.INSTANCE.show(activity, message);
    }
}
