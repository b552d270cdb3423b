/*
 * Handles the reply to a withdrawal request. Both outcomes first dismiss the shared loading
 * dialog. Success toasts, opens WithdrawDetailActivity with the returned withdrawal id and closes
 * this screen; failure logs and toasts the error message.
 */
package com.torvivo.home.home.activity;

import android.content.Intent;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.user.wallet.bean.WithdrawBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class WithdrawSubmitObserver extends JavaObserver<WithdrawBean> {
    final WithdrawActivity activity;

    WithdrawSubmitObserver(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(WithdrawBean withdrawBean) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, "提现发起成功");
        Intent toWithdrawDetail = new Intent(activity, WithdrawDetailActivity.class);
        // The detail screen has to read this same withdrawId key to get the id.
        toWithdrawDetail.putExtra("withdrawId", withdrawBean.getWthdrawalsId());
        activity.startActivity(toWithdrawDetail);
        // Finishing after the start removes this screen from the back stack, so Back from the
        // details skips it.
        activity.finish();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("提现发起失败", e);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
