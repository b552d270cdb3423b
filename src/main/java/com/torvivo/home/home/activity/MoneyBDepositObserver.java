/*
 * Shows the deposit amount on the MoneyB screen once the deposit request returns. Both paths close
 * the loading dialog first. Failures show the message as a toast through the activity's context.
 */
package com.torvivo.home.home.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.buywater.bean.YajinBean;

class MoneyBDepositObserver extends JavaObserver<YajinBean> {
    final MoneyBActivity activity;

    MoneyBDepositObserver(MoneyBActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(YajinBean yajinBean) {
        LoadingDialogUtil.dismiss();
        // A null body still closes the dialog but leaves incomeSum unchanged. Otherwise the value
        // is shown with a yuan sign, for example "￥200".
        if (yajinBean != null) {
            activity.incomeSum.setText("￥" + yajinBean.getQwnerdeposit());
        }
    }

    @Override
    public void onFailure(Throwable t, String failMessage) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity.context, failMessage);
    }
}
