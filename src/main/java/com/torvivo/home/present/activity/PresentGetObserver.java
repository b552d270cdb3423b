/*
 * Receives the list request result for the present-get screen. Both outcomes first dismiss the
 * shared loading dialog. Success replaces the activity's list and refreshes its adapter; failure
 * logs the error and shows its message as a toast.
 */
package com.torvivo.home.present.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.present.bean.PresentGetBean;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

    class PresentGetObserver extends JavaObserver<List<PresentGetBean>> {
            final PresentGetActivity activity;

            PresentGetObserver(PresentGetActivity activity) {
                    super();
                    this.activity = activity;
                }

            @Override
            public void onSuccess(List<PresentGetBean> data) {
                // A null result leaves the list and the adapter unchanged.
                LoadingDialogUtil.dismiss();
                if (data != null) {
                    // The activity's field and the adapter are given the same list reference, so
                    // both see one list.
                    activity.getList = data;
                    activity.adapter.setNewData(activity.getList);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // Dismissed on failure as well, so the loading dialog is not left showing after an
                // error.
                LoadingDialogUtil.dismiss();
                AppLogger.error("注册失败", e);
                // The toast uses the activity itself as its context, not a stored context field.
                ToastHelper.INSTANCE.show(activity, errorMsg);
            }
    }
