/*
 * Handles the technician-list response for WorkListFragment; either way the loading dialog is
 * dismissed first, then success puts the list into the fragment and adapter while failure logs the
 * error and toasts the message.
 */
package com.torvivo.home.store.fragment;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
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
        LoadingDialogUtil.dismiss();
        // Replaces the empty list created in initRecyclerView with the received one.
        fragment.workers = data;
        fragment.adapter.setNewData(fragment.workers);
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("", e);
        ToastHelper.INSTANCE.show(fragment.context, errorMsg);
    }
}
