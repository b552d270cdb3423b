/*
 * Fetches the current address id for WashCarActivity and passes it as a string to
 * onAddressIdLoaded. A null body is ignored, and failure dismisses the loading dialog and shows
 * the server message.
 */
package com.torvivo.home.car;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.card.bean.AddressIdBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

//获取当前地址id
class WashCarAddressObserver extends JavaObserver<AddressIdBean> {
    final WashCarActivity activity;

    WashCarAddressObserver(WashCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AddressIdBean data) {
        if (data != null) {
            this.activity.onAddressIdLoaded("" + data.getId());
        }
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(this.activity, msg);
    }
}
