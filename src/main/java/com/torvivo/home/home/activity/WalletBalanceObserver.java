/*
 * Receives a user-info result for the wallet screen: it writes the money into the activity's view,
 * or toasts the error text on failure.
 */
package com.torvivo.home.home.activity;

import com.torvivo.home.user.userinfo.bean.UserBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class WalletBalanceObserver extends JavaObserver<UserBean> {
    final WalletActivity activity;

    WalletBalanceObserver(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserBean userBean) {
        // The string concatenation makes setText take the CharSequence overload, not the int one
        // that expects a resource id.
        activity.llWalletMoney.setText(""+userBean.getMoney());
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
