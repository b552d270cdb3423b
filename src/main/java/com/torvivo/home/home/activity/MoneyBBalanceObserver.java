/*
 * Shows the user's money on the MoneyB screen. On failure it shows the message as a toast using
 * the activity's stored context.
 */
package com.torvivo.home.home.activity;

import com.torvivo.home.user.userinfo.bean.UserBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class MoneyBBalanceObserver extends JavaObserver<UserBean> {
    final MoneyBActivity activity;

    MoneyBBalanceObserver(MoneyBActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(UserBean userBean) {
        // The value gets a yuan sign prefix, so a money of 12.5 shows as "￥12.5".
        activity.shopSum.setText("￥" + userBean.getMoney());
    }

    @Override
    public void onFailure(Throwable t, String failMessage) {
        ToastHelper.INSTANCE.show(activity.context, failMessage);
    }
}
