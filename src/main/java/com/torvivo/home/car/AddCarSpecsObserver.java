package com.torvivo.home.car;

import com.torvivo.home.base.dialog.LoadingDialog;
import com.torvivo.home.common.log.LogUtil;
import com.torvivo.home.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

/**
 * Adding a car; result code 200 tells the caller a car was added.
 */
class AddCarSpecsObserver extends JavaObserver<String> {
    final AddCarSpecsActivity activity;

    AddCarSpecsObserver(AddCarSpecsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LoadingDialog.dismiss();
        this.activity.setResult(200);
        this.activity.finish();
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        LogUtil.error("添加车辆失败", e);
        ToastHelper.INSTANCE.show(this.activity, msg);
        LoadingDialog.dismiss();
    }
}
