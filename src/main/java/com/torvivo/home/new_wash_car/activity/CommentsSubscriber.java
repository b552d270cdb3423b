/*
 * Receives one store's comment reply and swaps the comment list's rows for its content. On failure
 * it logs the error and toasts the server's message, leaving the rows unchanged.
 */
package com.torvivo.home.new_wash_car.activity;

import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.new_wash_car.bean.PjBean;
import com.torvivo.home.util.ToastHelper;

/**
 * The store's comments of the chosen sort: they replace the comment rows.
 */
class CommentsSubscriber extends JavaObserver<PjBean> {

    final WashCarStoreDetailActivity activity;

    CommentsSubscriber(WashCarStoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(PjBean data) {
        // A null reply keeps the current rows.
        if (data != null) {
            activity.commentAdapter.setNewData(data.getContent());
        }
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        AppLogger.error("获取门店评价失败", throwable);
        ToastHelper.INSTANCE.show(activity, message);
    }
}
