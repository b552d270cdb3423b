/*
 * Runs the first step of BreakrActivity's load chain: it stores the fetched car types in
 * carTypeList and then asks the activity to load traffic codes, whose observer in turn loads the
 * car list.
 */
package com.torvivo.home.home.searchbreakr;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.home.searchbreakr.bean.CarTypeBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

class CarTypeObserver extends JavaObserver<List<CarTypeBean>> {
    final BreakrActivity activity;

    CarTypeObserver(BreakrActivity breakrActivity) {
        this.activity = breakrActivity;
    }

    @Override
    public void onSuccess(List<CarTypeBean> list) {
        if (list != null) {
            // Appends without clearing, so each run of this observer adds another copy of the
            // types.
            this.activity.carTypeList.addAll(list);
            this.activity.loadTrafficCodes();
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(this.activity.context, errorMsg);
    }
}
