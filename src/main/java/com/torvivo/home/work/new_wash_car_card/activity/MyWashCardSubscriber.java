/*
 * Takes the result of the user's wash-card request and writes it into MyWashCardActivity's
 * adapter. Both outcomes first dismiss the loading dialog. Success replaces the rows, and failure
 * logs the throwable and toasts the message it was given.
 */
package com.torvivo.home.work.new_wash_car_card.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.card.bean.MyWashCardInfoBean;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

/**
 * The user's wash cards: replaces the list's rows.
 */
class MyWashCardSubscriber extends JavaObserver<List<MyWashCardInfoBean>> {

    final MyWashCardActivity activity;

    MyWashCardSubscriber(MyWashCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<MyWashCardInfoBean> data) {
        LoadingDialogUtil.dismiss();
        // A null list is skipped, so the adapter keeps whatever rows it already showed.
        if (data != null) {
            activity.adapter.setNewData(data);
        }
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("获取我的洗车卡失败", throwable);
        ToastHelper.INSTANCE.show(activity, message);
    }
}
