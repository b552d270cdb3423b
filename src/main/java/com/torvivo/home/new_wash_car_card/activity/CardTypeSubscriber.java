/*
 * Fills the second filter with the reply's categories, then loads the card list. The list loads
 * after a failure too, so cards are still requested when the categories cannot be fetched.
 */
package com.torvivo.home.new_wash_car_card.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

/**
 * The card categories of the city: they fill the second filter, then the cards are loaded.
 */
class CardTypeSubscriber extends JavaObserver<List<String>> {

    final WashCarCardListActivity activity;

    CardTypeSubscriber(WashCarCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<String> data) {
        LoadingDialogUtil.dismiss();
        // A null reply keeps the filter's previous entries.
        if (data != null) {
            activity.secondAdapter.setNewData(data);
        }
        activity.loadCardList();
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("获取洗车卡分类失败", throwable);
        ToastHelper.INSTANCE.show(activity, message);
        // Called after the toast, just as on success, so both outcomes end in a card request.
        activity.loadCardList();
    }
}
