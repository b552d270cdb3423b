/*
 * Handles the wallet data request. It shows the amount, stores it in activity.walletBalance for
 * payWithWallet and hides the wallet option when it cannot cover payMoney. A failure logs, shows
 * the error and leaves the balance at zero.
 */
package com.torvivo.home.market;

import android.view.View;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.user.wallet.bean.WalletBean;
import com.torvivo.home.util.ToastHelper;

import java.math.BigDecimal;

class WalletBalanceObserver extends JavaObserver<WalletBean> {
    final MarketOrderPayActivity activity;

    WalletBalanceObserver(MarketOrderPayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(WalletBean data) {
        activity.tvWalletMoney.setText(data.getMoney() + "");
        activity.walletBalance = new BigDecimal(data.getMoney());
        // Example: a balance of 8 against payMoney "10.00" compares as -1, so the row is hidden;
        // equal amounts keep it visible.
        if (activity.walletBalance.compareTo(new BigDecimal(activity.payMoney)) < 0) {
            activity.llWalletLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        AppLogger.error("", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
