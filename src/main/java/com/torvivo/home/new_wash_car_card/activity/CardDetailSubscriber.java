/*
 * Stores the card detail reply as cardDetail and calls showCardDetail. A failed request closes the
 * loading dialog, logs and toasts, leaving cardDetail as it was.
 */
package com.torvivo.home.new_wash_car_card.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.new_wash_car_card.bean.WashCarCardDetailBean;
import com.torvivo.home.util.ToastHelper;

/**
 * The card's detail: kept and shown.
 */
class CardDetailSubscriber extends JavaObserver<WashCarCardDetailBean> {

    final WashCarCardDetailActivity activity;

    CardDetailSubscriber(WashCarCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WashCarCardDetailBean data) {
        LoadingDialogUtil.dismiss();
        // Set before showCardDetail runs, with no null check, so a null reply is stored and shown
        // as well.
        activity.cardDetail = data;
        activity.showCardDetail();
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("获取洗车卡详情失败", throwable);
        ToastHelper.INSTANCE.show(activity, message);
    }
}
