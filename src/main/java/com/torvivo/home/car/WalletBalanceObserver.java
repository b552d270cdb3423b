/*
 * Shows the fetched wallet balance on the payment screen. It offers the wallet option only when
 * the balance covers the amount due.
 */
package com.torvivo.home.car;

import android.view.View;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.user.wallet.bean.WalletBean;
import com.torvivo.home.util.ToastHelper;

import java.math.BigDecimal;

class WalletBalanceObserver extends JavaObserver<WalletBean> {

    private final GrabOrderPayActivity activity;

    WalletBalanceObserver(GrabOrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WalletBean data) {
        activity.tvWalletMoney.setText("余额" + data.getMoney());
        // Both values are parsed as BigDecimal and must be numeric. A balance of 20 against 25
        // hides the wallet row, while an equal balance keeps it visible.
        if (new BigDecimal(data.getMoney()).compareTo(new BigDecimal(activity.money)) < 0) {
            activity.llWalletLayout.setVisibility(View.GONE);
        } else {
            activity.llWalletLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        AppLogger.error("获取用户钱包余额失败", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
