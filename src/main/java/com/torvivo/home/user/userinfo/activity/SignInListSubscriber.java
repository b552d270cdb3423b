/*
 * Handles the reply to the bean record request for SignInListActivity. Either way the loading
 * dialog is closed first. A success replaces the whole record list in the adapter; a failure shows
 * the server message as a toast.
 */
package com.torvivo.home.user.userinfo.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.user.userinfo.bean.SignListBean;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

/**
 * Fills the bean record of SignInListActivity.
 */
class SignInListSubscriber extends JavaObserver<List<SignListBean>> {
    final SignInListActivity activity;

    SignInListSubscriber(SignInListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<SignListBean> data) {
        LoadingDialogUtil.dismiss();
        activity.adapter.setNewData(data);
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
