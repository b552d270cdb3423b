/*
 * Receives the current address id for SelectWashCardActivity and hands it, as a string, to
 * loadWashCards to fetch the cards for that address.
 */
package com.torvivo.home.car;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.card.bean.AddressIdBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

/**
 *  获取当前地址id
 */
class AddressIdObserver extends JavaObserver<AddressIdBean> {
    final SelectWashCardActivity activity;

    AddressIdObserver(SelectWashCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AddressIdBean data) {
        // A null body is ignored, and on success the loading dialog is not dismissed here; only
        // failure dismisses it.
        if (data != null) {
            // String concatenation turns the id into text, so 12 becomes "12".
            this.activity.loadWashCards("" + data.getId());
        }
    }

    @Override
    public void onFailure(Throwable e, String msg) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(this.activity, msg);
    }
}
