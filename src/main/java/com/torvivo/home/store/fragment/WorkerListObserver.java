package com.torvivo.home.store.fragment;

import com.torvivo.home.api.log.AppLogger;
import com.torvivo.home.base.dialog.LoadingDialog;
import com.torvivo.home.network.response.JavaObserver;
import com.torvivo.home.store.bean.WorkerInfoBean;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

class WorkerListObserver extends JavaObserver<List<WorkerInfoBean>> {
    final WorkListFragment fragment;

    WorkerListObserver(WorkListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<WorkerInfoBean> data) {
        LoadingDialog.dismiss();
        fragment.workers = data;
        fragment.adapter.setNewData(fragment.workers);
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialog.dismiss();
        AppLogger.error("", e);
        ToastHelper.INSTANCE.show(fragment.context, errorMsg);
    }
}
