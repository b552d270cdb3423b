/*
 * Replaces the card rows with the reply's data list and clears the footer. On a missing or empty
 * list it passes null to the adapter and shows the no-cards footer text.
 */
package com.torvivo.home.new_wash_car_card.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.new_wash_car_card.bean.WashCarCardBean;
import com.torvivo.home.util.ToastHelper;

/**
 * The cards on sale for the chosen type and sort: they replace the rows; the footer says when
 * there are none.
 */
class CardListSubscriber extends JavaObserver<WashCarCardBean> {

    final WashCarCardListActivity activity;

    CardListSubscriber(WashCarCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WashCarCardBean data) {
        LoadingDialogUtil.dismiss();
        // A null reply, a null list and an empty list are all handled as no cards.
        if (data == null || data.getDataList() == null || data.getDataList().isEmpty()) {
            activity.cardAdapter.setNewData(null);
            activity.footerText.setText("很抱歉，当前地区没有可售洗车卡");
        } else {
            activity.cardAdapter.setNewData(data.getDataList());
            activity.footerText.setText("");
        }
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        // Failure keeps the previous rows and footer; only the dialog dismissal, the log and the
        // toast happen.
        LoadingDialogUtil.dismiss();
        AppLogger.error("获取洗车卡失败", throwable);
        ToastHelper.INSTANCE.show(activity, message);
    }
}
