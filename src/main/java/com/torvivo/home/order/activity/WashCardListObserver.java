/*
 * Adds up the remaining uses across all of the user's wash cards for OrderPayActivity and shows
 * the total beside the card payment option. A failure closes the loading dialog, logs the error
 * and shows it as a toast.
 */
package com.torvivo.home.order.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.card.bean.MyWashCardInfoBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

/**
 * 洗车卡列表观察者
 */
class WashCardListObserver extends JavaObserver<List<MyWashCardInfoBean>> {
    final OrderPayActivity activity;

    WashCardListObserver(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<MyWashCardInfoBean> data) {
        if (data != null) {
            LoadingDialogUtil.dismiss();
            // The total is reset before summing, so a repeated load does not add to an earlier
            // total.
            activity.selectedPayType = 0;
            for (MyWashCardInfoBean washCardInfoBean : data) {
                // Each card adds carnum minus xf_carnum. Both must be integer strings, or parseInt
                // throws NumberFormatException. For example, cards with 10 and 3 and with 5 and 5
                // give 7 + 0 = 7.
                activity.selectedPayType += (Integer.parseInt(washCardInfoBean.getCarnum()) - Integer.parseInt(washCardInfoBean.getXf_carnum()));
            }
            // An empty list shows a total of 0.
            activity.tvCardLeftNum.setText("(剩余次数" + activity.selectedPayType + "次)");
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("注册失败", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
