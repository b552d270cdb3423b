/*
 * Handles the reply to an address delete request for UserAddressActivity. On success it asks the
 * activity to load the addresses again. On failure it logs the error, shows the error message as a
 * toast and dismisses the loading dialog.
 */
package com.torvivo.home.login;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class AddressDeleteObserver extends JavaObserver<String> {

    final UserAddressActivity activity;

    AddressDeleteObserver(UserAddressActivity userAddressActivity) {
        this.activity = userAddressActivity;
    }

    @Override
    public void onSuccess(String data) {
        this.activity.loadAddresses();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        AppLogger.error("", e);
        ToastHelper.INSTANCE.show(this.activity, errorMsg);
        LoadingDialogUtil.dismiss();
    }
}
