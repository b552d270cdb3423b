/*
 * Fills WaterCardListActivity's adapter with the cards returned, and each outcome dismisses the
 * loading dialog first. A null list is ignored so earlier rows remain. On failure the rows are
 * untouched and the message is toasted.
 */
package com.torvivo.home.work.new_water_card.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.water.bean.WaterCardSBean;

import java.util.List;

/**
 * Fills the list of cards on sale.
 */
class LoadWaterCardListObserver extends JavaObserver<List<WaterCardSBean>> {
    final WaterCardListActivity activity;

    LoadWaterCardListObserver(WaterCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<WaterCardSBean> cards) {
        LoadingDialogUtil.dismiss();
        if (cards != null) {
            activity.adapter.setNewData(cards);
        }
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
