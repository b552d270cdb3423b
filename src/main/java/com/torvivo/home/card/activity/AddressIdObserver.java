/*
 * Handles the reply to an address-id lookup for WashCardActivity. A non-null bean's id is turned
 * into a string and used to request the wash-card list. A failure closes the loading dialog and
 * shows the returned message.
 */
package com.torvivo.home.card.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.card.bean.AddressIdBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class AddressIdObserver extends JavaObserver<AddressIdBean> {

    final WashCardActivity activity;

    AddressIdObserver(WashCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AddressIdBean data) {
        if (data != null) {
            activity.requestWashCards("" + data.getId());
        }
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
