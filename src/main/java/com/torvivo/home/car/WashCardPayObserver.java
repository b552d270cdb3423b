/*
 * Handles the reply to paying with a wash card from SelectWashCardActivity. Success opens
 * WaitWashCarActivity for the returned grab and closes this screen; failure logs and shows the
 * message.
 */
package com.torvivo.home.car;

import android.content.Intent;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.user.car.bean.WashCarGrabBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

/**
 *  洗车卡支付
 */
class WashCardPayObserver extends JavaObserver<WashCarGrabBean> {
    final SelectWashCardActivity activity;

    WashCardPayObserver(SelectWashCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WashCarGrabBean data) {
        LoadingDialogUtil.dismiss();
        AppLogger.debug("返回数据：" + data);
        ToastHelper.INSTANCE.show(this.activity, "洗车卡支付成功");
        // The success toast is shown before this screen is finished, and the waiting screen is
        // started first so it takes this screen's place.
        Intent intent = new Intent(this.activity, WaitWashCarActivity.class);
        // String concatenation turns the grab id into the text extra under the key grabId.
        intent.putExtra("grabId", "" + data.getGrabId());
        this.activity.startActivity(intent);
        this.activity.finish();
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("洗车卡支付失败", e);
        ToastHelper.INSTANCE.show(this.activity, msg);
    }
}
