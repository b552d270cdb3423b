/*
 * Callback for the wallet balance query of WaterCardOrderPayActivity. On success it shows the
 * amount, stores it as a BigDecimal in walletBalance, and hides the wallet payment row when the
 * balance is below payMoney. On failure it logs the error and shows the message.
 */
package com.torvivo.home.work.water.activity;

import android.view.View;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.user.wallet.bean.WalletBean;
import com.torvivo.home.util.ToastHelper;

import java.math.BigDecimal;

/**
 * 钱包余额查询回调
 */
class WalletObserver extends JavaObserver<WalletBean> {
    final WaterCardOrderPayActivity activity;

    WalletObserver(WaterCardOrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WalletBean response) {
        activity.tvWalletMoney.setText(""+response.getMoney());
        activity.walletBalance = new BigDecimal(response.getMoney());
        // Example: balance 5 against payMoney 10 gives compareTo -1, so llWalletLayout is hidden;
        // a balance of exactly 10 gives 0 and the row stays visible.
        if(activity.walletBalance.compareTo(new BigDecimal(activity.payMoney))<0){
            activity.llWalletLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        AppLogger.error("", e);
        ToastHelper.INSTANCE.show(activity.context, errorMsg);
    }
}
