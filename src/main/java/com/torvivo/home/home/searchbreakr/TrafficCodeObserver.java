/*
 * Runs the second step of BreakrActivity's load chain: it appends the fetched traffic codes to
 * trafficCodeList, which the edit screen later receives, and then starts loading the car list.
 */
package com.torvivo.home.home.searchbreakr;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.work.searchbreak.bean.TrafficCodeBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class TrafficCodeObserver extends JavaObserver<TrafficCodeBean> {
    final BreakrActivity activity;

    TrafficCodeObserver(BreakrActivity breakrActivity) {
        this.activity = breakrActivity;
    }

    @Override
    public void onSuccess(TrafficCodeBean trafficCodeBean) {
        // addAll throws a NullPointerException if getData returns null, and in that case the car
        // list is never requested.
        this.activity.trafficCodeList.addAll(trafficCodeBean.getData());
        this.activity.loadCarBreakList();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(this.activity.context, errorMsg);
    }
}
