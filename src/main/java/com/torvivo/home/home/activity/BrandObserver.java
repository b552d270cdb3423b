/*
 * Receives one brand's model list from the network and passes it to ChoiceCarActivity.showBrands.
 * A failure is logged and its message is shown to the user as a toast on the same activity.
 */
package com.torvivo.home.home.activity;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.network.response.BaseObserver;
import com.torvivo.home.user.car.bean.BrandInfoBean;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

/**
 * Reply of the model list of one brand: shows the models.
 */
class BrandObserver extends BaseObserver<List<BrandInfoBean>> {
    final ChoiceCarActivity activity;

    BrandObserver(ChoiceCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<BrandInfoBean> data) {
        activity.showBrands(data);
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        // Logged with an empty message because the throwable carries the detail; errorMsg is what
        // the user sees.
        AppLogger.error("", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
