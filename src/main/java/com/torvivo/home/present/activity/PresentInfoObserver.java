/*
 * Receives the present-info list result for the present screen. Both outcomes dismiss the loading
 * dialog first. Success stores the list on the activity and refreshes its adapter; failure logs
 * the error and shows its message as a toast.
 */
package com.torvivo.home.present.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.present.bean.PresentInfoBean;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

    class PresentInfoObserver extends JavaObserver<List<PresentInfoBean>> {
            final PresentActivity activity;

            PresentInfoObserver(PresentActivity activity) {
                    super();
                    this.activity = activity;
                }

            @Override
            public void onSuccess(List<PresentInfoBean> data) {
                // A null result leaves the list and the adapter unchanged.
                LoadingDialogUtil.dismiss();
                if (data != null) {
                    // The activity's field and the adapter are given the same list reference.
                    activity.presentList = data;
                    activity.adapter.setNewData(activity.presentList);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Dismissed on failure as well, so the loading dialog is not left showing after an
                // error.
                LoadingDialogUtil.dismiss();
                AppLogger.error("注册失败", e);
                ToastHelper.INSTANCE.show(activity, errorMsg);
            }
    }
