/*
 * Receives the diagnostic report response; both paths close the loading dialog first. Success
 * hands the report to the activity's showReport, while failure switches the activity to its empty
 * state and toasts the error message.
 */
package com.torvivo.home.work.expertsitting.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.expertsitting.bean.DianosticReportBean;

class DiagnosticReportObserver extends JavaObserver<DianosticReportBean> {
    private final DiagnosticReportActivity activity;

    DiagnosticReportObserver(DiagnosticReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(DianosticReportBean dianosticReportBean) {
        LoadingDialogUtil.dismiss();
        activity.showReport(dianosticReportBean);
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        activity.showEmptyState(true);
        ToastHelper.INSTANCE.show(activity,errorMsg);
    }
}
