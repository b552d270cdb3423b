/*
 * Receives a CommercialBean from a request and gives it to CommercialActivity, first storing it in
 * the activity's commercialBean field and then calling bindData with it; a null bean is stored and
 * passed on unchanged, and a failure is logged and shown.
 */
package com.torvivo.home.home.activity;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.home.bean.CommercialBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class CommercialObserver extends JavaObserver<CommercialBean> {
    final CommercialActivity activity;

    CommercialObserver(CommercialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommercialBean commercialBean) {
        activity.commercialBean = commercialBean;
        activity.bindData(commercialBean);
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        AppLogger.error("", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
