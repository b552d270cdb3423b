/*
 * Feeds the answer of a store-list request into the store-choosing screen: either way the loading
 * dialog closes first, then the list replaces the adapter's data or the failure message is
 * toasted.
 */
package com.torvivo.home.work.market.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.market.order.bean.MarketStoreBean;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

class StoreObserver extends JavaObserver<List<MarketStoreBean>> {
    final MarketChooseStoreActivity activity;

    StoreObserver(MarketChooseStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<MarketStoreBean> stores) {
        LoadingDialogUtil.dismiss();
        // The list goes to the adapter exactly as received, with no null or empty check here.
        activity.storeAdapter.setNewData(stores);
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
