/*
 * Receives the wallet response for the water order payment screen. It shows the balance, stores it
 * as a BigDecimal, and hides the wallet payment row when the balance cannot cover the order
 * amount.
 */
package com.torvivo.home.work.buywater.activity;

import android.view.View;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.user.wallet.bean.WalletBean;
import com.torvivo.home.util.ToastHelper;

import java.math.BigDecimal;

class WalletObserver extends JavaObserver<WalletBean> {
    final WaterOrderPayActivity activity;

    WalletObserver( WaterOrderPayActivity waterOrderPayActivity) {
        this.activity = waterOrderPayActivity;
    }

    @Override
    public void onSuccess( WalletBean walletBean) {
        this.activity.tvWalletMoney.setText("" + walletBean.getMoney());
        // Converts the balance to BigDecimal so it can be compared exactly; a value that cannot be
        // parsed as a number throws here.
        this.activity.walletBalance = new BigDecimal(walletBean.getMoney());
        // Example: a balance of 5.00 against an order of 12.50 compares below 0, so the row is
        // hidden, while an equal balance keeps it. This code only hides the row and never shows it
        // again.
        if (this.activity.walletBalance.compareTo(new BigDecimal(this.activity.orderMoneyText)) < 0) {
            this.activity.llWalletLayout.setVisibility( View.GONE);
        }
    }

    @Override
    public void onFailure( Throwable throwable,  String errorMsg) {
        AppLogger.error("", throwable);
        ToastHelper.INSTANCE.show(this.activity.context, errorMsg);
    }
}
