/*
 * Handles the technician list reply by closing the loading dialog. It then either swaps the grid
 * adapter's cells for the reply's content, or logs the error and toasts the server's message.
 */
package com.torvivo.home.new_wash_car.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.new_wash_car.bean.JishiBean;
import com.torvivo.home.util.ToastHelper;

/**
 * All the store's technicians: they become the grid's cells.
 */
class JishiListSubscriber extends JavaObserver<JishiBean> {

    final JishiListActivity activity;

    JishiListSubscriber(JishiListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JishiBean data) {
        // Dismissed on both paths, so the loading dialog does not outlive the request.
        LoadingDialogUtil.dismiss();
        // A null reply leaves the grid as it was.
        if (data != null) {
            activity.adapter.setNewData(data.getContent());
        }
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("获取技师失败", throwable);
        ToastHelper.INSTANCE.show(activity, message);
    }
}
