/*
 * Receives the nearby store list from a network call and loads it into WantWashCarActivity's store
 * list and adapter, closing the loading dialog on success and on failure.
 */
package com.torvivo.home.work.washcar;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.home.bean.StoreInfoBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

class WantWashCarObserver extends JavaObserver<List<StoreInfoBean>> {
    final WantWashCarActivity activity;

    WantWashCarObserver(WantWashCarActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<StoreInfoBean> storeInfoBeans) {
        LoadingDialogUtil.dismiss();
        // Clearing before addAll replaces rather than appends, so a repeated load shows each store
        // once; the adapter then gets that same list object.
        activity.storeList.clear();
        activity.storeList.addAll(storeInfoBeans);
        activity.storeAdapter.setNewData(activity.storeList);
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        // On failure the list keeps its old contents; the error is logged and its message shown as
        // a toast.
        LoadingDialogUtil.dismiss();
        AppLogger.error("附近门店获取失败", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
