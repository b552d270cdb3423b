/*
 * Totals the uses left across the user's wash cards and shows that count on the payment screen.
 * The total is kept in the activity's grabStatus.
 */
package com.torvivo.home.car;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.card.bean.MyWashCardInfoBean;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

/**
 * 获取洗车卡
 */
class WashCardListObserver2 extends JavaObserver<List<MyWashCardInfoBean>> {

    private final GrabOrderPayActivity activity;

    WashCardListObserver2(GrabOrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<MyWashCardInfoBean> data) {
        // A null list leaves the old total and the loading dialog as they are.
        if (data != null) {
            LoadingDialogUtil.dismiss();
            // Reset before summing so that a repeat load does not add onto the old total. For
            // example, cards with carnum 10 and xf_carnum 3, and with 5 and 5, give 7 + 0 = 7.
            // Each count must parse as an integer.
            activity.grabStatus = 0;
            for (MyWashCardInfoBean washCardInfoBean : data) {
                activity.grabStatus += (Integer.parseInt(washCardInfoBean.getCarnum()) - Integer.parseInt(washCardInfoBean.getXf_carnum()));
            }
            activity.tvCardLeftNum.setText("(剩余次数" + String.valueOf(activity.grabStatus) + "次)");
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("注册失败", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }

}
