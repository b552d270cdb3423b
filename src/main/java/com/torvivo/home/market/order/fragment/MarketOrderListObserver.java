/*
 * Receives the order list requested by MarketOrderStateFragment.loadOrders and writes the result
 * straight into that fragment's adapter and flag fields. Both outcomes close the loading dialog
 * that loadOrders opened.
 */
package com.torvivo.home.market.order.fragment;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.market.order.bean.MarketOrderBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

class MarketOrderListObserver extends JavaObserver<List<MarketOrderBean>> {

    private final MarketOrderStateFragment outerFragment;

    MarketOrderListObserver(MarketOrderStateFragment outerFragment) {
        this.outerFragment = outerFragment;
    }

    @Override
    public void onSuccess(List<MarketOrderBean> result) {
        LoadingDialogUtil.dismiss();
        outerFragment.adapter.setNewData(result);
        // Only a successful load clears firstLoad, which is what lets the fragment's onResume and
        // loadData start reloading; after a failure they keep skipping.
        outerFragment.firstLoad = false;
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(outerFragment.context, errorMsg);
    }
}
