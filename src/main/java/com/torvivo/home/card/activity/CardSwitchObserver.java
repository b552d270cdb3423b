/*
 * Handles the reply to a card switch made in MyWashCardActivity, and the reply body is never read.
 * Success closes the loading dialog, shows a confirmation toast and calls loadWashCards so the
 * list reflects the switch. A failure closes the dialog, logs the throwable and shows the message.
 */
package com.torvivo.home.card.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class CardSwitchObserver extends JavaObserver<String> {

    final MyWashCardActivity activity;

    CardSwitchObserver(MyWashCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, "切换成功");
        activity.loadWashCards();
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("获取地址信息", throwable);
        ToastHelper.INSTANCE.show(activity, message);
    }
}
