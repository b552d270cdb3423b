/*
 * Passes the car brand category list from a request to ChoiceCarCategoryActivity, which adds the
 * items through addData; a failure is logged and answered with a toast.
 */
package com.torvivo.home.home.activity;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.user.car.bean.BrandCategoryInfoBean;
import com.torvivo.home.network.response.BaseObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

class BrandCategoryObserver extends BaseObserver<List<BrandCategoryInfoBean>> {
    final ChoiceCarCategoryActivity activity;

    BrandCategoryObserver(ChoiceCarCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<BrandCategoryInfoBean> brandCategoryInfoBeans) {
        // A null or empty list changes nothing and shows no message, so the activity keeps what it
        // already has.
        if (brandCategoryInfoBeans == null || brandCategoryInfoBeans.isEmpty()) return;
        activity.addData(brandCategoryInfoBeans);
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        AppLogger.error("", e);
        ToastHelper.INSTANCE.show(activity, "");
    }
}
