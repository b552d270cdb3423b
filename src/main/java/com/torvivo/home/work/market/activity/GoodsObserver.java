/*
 * Answers the home product request of MarketHomeActivity: the refresh spinner stops either way,
 * and on success the activity's goodsList is refilled in place before the adapter is told to
 * redraw.
 */
package com.torvivo.home.work.market.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.market.bean.GoodsBean;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

/**
 * The home products fill the grid (the list the adapter shows, which item taps read).
 */
class GoodsObserver extends JavaObserver<List<GoodsBean>> {
    final MarketHomeActivity activity;

    GoodsObserver(MarketHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<GoodsBean> goods) {
        LoadingDialogUtil.dismiss();
        activity.swiperereshlayout.setRefreshing(false);
        // Cleared first, so the grid never mixes old and new products; a null reply leaves it
        // empty.
        activity.goodsList.clear();
        if (goods != null) {
            activity.goodsList.addAll(goods);
        }
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        activity.swiperereshlayout.setRefreshing(false);
        ToastHelper.INSTANCE.show(activity, message);
    }
}
