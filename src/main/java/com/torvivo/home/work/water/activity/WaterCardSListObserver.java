/*
 * Receives the water card list for WaterCardSActivity. On success it closes the loading dialog,
 * appends the cards to the activity's cardList and notifies cardAdapter. On failure it closes the
 * dialog, logs the error and toasts the message.
 */
package com.torvivo.home.work.water.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.water.bean.WaterCardSBean;

import java.util.List;

class WaterCardSListObserver extends JavaObserver<List<WaterCardSBean>> {

    final WaterCardSActivity activity;

    WaterCardSListObserver(WaterCardSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<WaterCardSBean> data) {
        LoadingDialogUtil.dismiss();
        if (data != null) {
            // The cards are appended, not swapped in, so earlier entries stay unless the activity
            // clears cardList before loading.
            activity.cardList.addAll(data);
            activity.cardAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("注册失败",e);
        ToastHelper.INSTANCE.show(activity,errorMsg);
    }
}
