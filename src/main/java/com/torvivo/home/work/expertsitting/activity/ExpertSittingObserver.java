/*
 * Handles the result of the expert request made for ExpersittingDetailActivity. Both outcomes
 * first dismiss the shared loading dialog. After that, a failure shows errorMsg as a toast, and a
 * success hands the TechnicianBean to the activity's bindExpert.
 */
package com.torvivo.home.work.expertsitting.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.expertsitting.bean.TechnicianBean;

class ExpertSittingObserver extends JavaObserver<TechnicianBean> {
    final ExpersittingDetailActivity activity;

    ExpertSittingObserver(ExpersittingDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(this.activity, errorMsg);
    }

    @Override
    public void onSuccess(TechnicianBean data) {
        LoadingDialogUtil.dismiss();
        this.activity.bindExpert(data);
    }
}
