/*
 * Delivers the user's own wash cards to MyWashCardActivity, and the loading dialog is closed on
 * both outcomes. A non-null list goes to the adapter through setData. A failure logs the throwable
 * and shows the message.
 */
package com.torvivo.home.card.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.card.bean.MyWashCardInfoBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

class MyWashCardListObserver extends JavaObserver<List<MyWashCardInfoBean>> {

    final MyWashCardActivity activity;

    MyWashCardListObserver(MyWashCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<MyWashCardInfoBean> data) {
        LoadingDialogUtil.dismiss();
        if (data != null) {
            // cardList is replaced rather than merged, so a reload after a card switch shows only
            // the fresh reply.
            activity.cardList = data;
            activity.cardAdapter.setData(activity.cardList);
        }
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("注册失败", throwable);
        ToastHelper.INSTANCE.show(activity, message);
    }
}
