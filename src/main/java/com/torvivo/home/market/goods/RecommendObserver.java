package com.torvivo.home.market.goods;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.market.bean.GoodsBean;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

/**
 * The recommended products fill the home grid (the list the adapter shows, which item taps read).
 */
class RecommendObserver extends JavaObserver<List<GoodsBean>> {
    final MarketHomeActivity activity;

    RecommendObserver(MarketHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<GoodsBean> goods) {
        LoadingDialogUtil.dismiss();
        activity.swiperereshlayout.setRefreshing(false);
        activity.goods.clear();
        if (goods != null) {
            activity.goods.addAll(goods);
        }
        activity.goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        activity.swiperereshlayout.setRefreshing(false);
        ToastHelper.INSTANCE.show(activity, message);
    }
}
