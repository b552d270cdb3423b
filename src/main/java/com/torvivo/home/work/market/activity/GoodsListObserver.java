/*
 * Ends each paged request of GoodsListActivity: it clears the loading flag that RefreshListener
 * sets, stops both refresh animations, and either replaces or extends the grid depending on page.
 */
package com.torvivo.home.work.market.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.market.bean.GoodsBean;
import com.torvivo.home.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of products: the first replaces the grid, the next ones are added to it.
 */
class GoodsListObserver extends JavaObserver<List<GoodsBean>> {
    final GoodsListActivity activity;

    GoodsListObserver(GoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<GoodsBean> goods) {
        LoadingDialogUtil.dismiss();
        activity.loading = false;
        activity.refresh.finishRefresh();
        activity.refresh.finishRefreshLoadMore();
        if (activity.page == 1) {
            activity.adapter.setNewData(goods);
        } else if (goods != null) {
            // A new list made of the current data plus the new page is passed to setNewData, so 20
            // shown and 20 arriving give 40.
            List<GoodsBean> all = new ArrayList<>(activity.adapter.getData());
            all.addAll(goods);
            activity.adapter.setNewData(all);
        }
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        activity.loading = false;
        activity.refresh.finishRefresh();
        activity.refresh.finishRefreshLoadMore();
        // A failed later page rolls page back, so the next pull up asks for the same page again;
        // page 1 is never lowered.
        if (activity.page > 1) {
            activity.page--;
        }
        ToastHelper.INSTANCE.show(activity, message);
    }
}
