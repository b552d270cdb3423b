/*
 * Loads the user's wallet balance for OrderPayActivity. It shows the amount as text, keeps it as a
 * BigDecimal in walletBalance, and hides the wallet payment row when the balance is below
 * payMoney. A failed request is logged and shown as a toast.
 */
package com.torvivo.home.order.activity;

import android.view.View;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.user.wallet.bean.WalletBean;
import com.torvivo.home.util.ToastHelper;

import java.math.BigDecimal;

/**
 * 钱包余额观察者
 */
class WalletBalanceObserver extends JavaObserver<WalletBean> {
    final OrderPayActivity activity;

    WalletBalanceObserver(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WalletBean data) {
        activity.tvWalletMoney.setText("余额" + data.getMoney());
        activity.walletBalance = new BigDecimal(data.getMoney());
        // For example, a balance of 20.50 against a payMoney of 30 compares below zero and hides
        // the row. An equal balance keeps the row visible, because only a strictly lower balance
        // hides it.
        if (activity.walletBalance.compareTo(new BigDecimal(activity.payMoney)) < 0) {
            activity.llWalletLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        AppLogger.error("获取用户钱包余额失败", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
