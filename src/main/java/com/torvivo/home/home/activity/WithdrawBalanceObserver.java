/*
 * Receives a user-info result for the withdraw screen. On success it shows the balance between a
 * fixed label and unit and keeps the bean in activity.user. On failure it logs the throwable and
 * toasts the message.
 */
package com.torvivo.home.home.activity;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.user.userinfo.bean.UserBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class WithdrawBalanceObserver extends JavaObserver<UserBean> {
    final WithdrawActivity activity;

    WithdrawBalanceObserver(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserBean resultBean) {
        activity.tvWalletMoney.setText("可用余额:" + resultBean.getMoney() + "元");
        activity.user = resultBean;
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        // activity.user is left untouched here, so a failed refresh keeps any bean stored by an
        // earlier success.
        AppLogger.error("提现界面获取用户信息:", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
