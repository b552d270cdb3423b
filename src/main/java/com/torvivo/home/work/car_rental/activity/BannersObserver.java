/*
 * Passes the banner list to CarRentalHomeActivity. A null list is skipped, so the banners already
 * set stay; a failed request just toasts the server message.
 */
package com.torvivo.home.work.car_rental.activity;

import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.home.bean.BannerBean;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

class BannersObserver extends JavaObserver<List<BannerBean>> {
    final CarRentalHomeActivity activity;

    BannersObserver(CarRentalHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<BannerBean> data) {
        if (data != null) {
            activity.setBannerData(data);
        }
    }

    @Override
    public void onFailure(Throwable e, String message) {
        ToastHelper.INSTANCE.show(activity, message);
    }
}
