/*
 * Shows the wash cards offered for the current area in WashCardActivity, and the loading dialog is
 * closed on both outcomes. A non-null list replaces cardList, is stamped with the shown city and
 * goes to the adapter through setNewData. A failure logs the throwable and shows the message.
 */
package com.torvivo.home.card.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.card.bean.WashCardInfoBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

class WashCardListObserver extends JavaObserver<List<WashCardInfoBean>> {

    final WashCardActivity activity;

    WashCardListObserver(WashCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<WashCardInfoBean> data) {
        LoadingDialogUtil.dismiss();
        if (data != null) {
            activity.cardList = data;
            // Copies the city text that tvWashLocation shows when the reply lands onto every card,
            // so all cards carry the same location as the header.
            for (WashCardInfoBean washCardInfoBean : activity.cardList){
                washCardInfoBean.setNowCity(activity.tvWashLocation.getText().toString());
            }
            activity.cardAdapter.setNewData(activity.cardList);
        }
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("注册失败", throwable);
        ToastHelper.INSTANCE.show(activity, message);
    }
}
