/*
 * Shows the wallet balance on WashCardOrderPayActivity and decides whether wallet payment is
 * offered. The balance is stored as a BigDecimal, and the wallet row is hidden when the balance is
 * below payMoney. A failure logs the throwable and shows the message.
 */
package com.torvivo.home.card.activity;

import android.view.View;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.user.wallet.bean.WalletBean;
import com.torvivo.home.util.ToastHelper;

import java.math.BigDecimal;

class WalletObserver extends JavaObserver<WalletBean> {

    final WashCardOrderPayActivity activity;

    WalletObserver(WashCardOrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WalletBean data) {
        activity.tvWalletMoney.setText("余额" + data.getMoney());
        activity.walletBalance = new BigDecimal(data.getMoney());
        // hide wallet payment when the balance does not cover the order amount
        if (activity.walletBalance.compareTo(new BigDecimal(activity.payMoney)) < 0){
            activity.llWalletLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        AppLogger.error("获取用户钱包余额失败", throwable);
        ToastHelper.INSTANCE.show(activity.context, message);
    }
}
