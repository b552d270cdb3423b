package com.torvivo.home.car;

import com.torvivo.home.base.dialog.LoadingDialog;
import com.torvivo.home.common.log.LogUtil;
import com.torvivo.home.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

/**
 *  修改车辆
 */
class EditCarObserver extends JavaObserver<String> {
    /**
     * Editing a car; on success, result code 200 tells the caller the car changed.
     */
    final AddCarSpecsActivity activity;

    EditCarObserver(AddCarSpecsActivity activity) {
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
        LogUtil.error("修改车辆中", e);
        ToastHelper.INSTANCE.show(this.activity, msg);
        LoadingDialog.dismiss();
    }
}
