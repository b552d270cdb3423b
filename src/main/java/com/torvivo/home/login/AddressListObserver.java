/*
 * Takes the fetched address list for UserAddressActivity and writes it into the activity's state.
 * The list replaces the activity's addresses field, becomes the adapter's data and decides whether
 * the empty placeholder shows. On failure it dismisses the dialog, logs the error and toasts the
 * message, and the list already shown stays as it was.
 */
package com.torvivo.home.login;

import android.view.View;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.login.bean.AddressBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

class AddressListObserver extends JavaObserver<List<AddressBean>> {

    final UserAddressActivity activity;

    AddressListObserver(UserAddressActivity userAddressActivity) {
        this.activity = userAddressActivity;
    }

    @Override
    public void onSuccess(List<AddressBean> list) {
        LoadingDialogUtil.dismiss();
        // The activity keeps the list in addresses, and that same reference then goes to the
        // adapter.
        this.activity.addresses = list;
        this.activity.adapter.setNewData(this.activity.addresses);
        // The list must not be null, because isEmpty is called on it. An empty list shows
        // emptyView in place of the rows, and a non-empty one hides it.
        if (this.activity.addresses.isEmpty()) {
            this.activity.emptyView.setVisibility(View.VISIBLE);
        } else {
            this.activity.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("获取地址信息", e);
        ToastHelper.INSTANCE.show(this.activity, errorMsg);
    }
}
