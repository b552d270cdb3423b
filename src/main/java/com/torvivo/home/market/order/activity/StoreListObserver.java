/*
 * Handles the store-list reply for the store chooser. Success fills the activity's adapter with
 * the returned stores, and failure shows the error message. Both paths close the loading dialog
 * first.
 */
package com.torvivo.home.market.order.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.market.order.bean.MarketStoreBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

class StoreListObserver extends JavaObserver<List<MarketStoreBean>> {
    final MarketChooseStoreActivity activity;

    StoreListObserver(MarketChooseStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<MarketStoreBean> datas) {
        LoadingDialogUtil.dismiss();
        // setNewData replaces the adapter's rows rather than appending, so only the latest reply's
        // stores are shown.
        activity.adapter.setNewData(datas);
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
