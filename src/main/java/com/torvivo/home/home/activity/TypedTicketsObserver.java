package com.torvivo.home.home.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.home.bean.MyDiscountTicketsBean;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

/**
 * The tickets of the type the caller asked for: they become the list's rows.
 */
class TypedTicketsObserver extends JavaObserver<List<MyDiscountTicketsBean>> {

    final MyDiscountTicketsActivity activity;

    TypedTicketsObserver(MyDiscountTicketsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<MyDiscountTicketsBean> data) {
        LoadingDialogUtil.dismiss();
        if (data != null) {
            activity.adapter.setNewData(data);
        }
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("获取优惠券失败", throwable);
        ToastHelper.INSTANCE.show(activity, message);
    }
}
