/*
 * Handles the reply to an address-id lookup for WaterCardSActivity. On success the id is handed on
 * to load cards by city; on failure the loading dialog is closed and the error message is toasted.
 */
package com.torvivo.home.work.water.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.card.bean.AddressIdBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class AddressIdObserver extends JavaObserver<AddressIdBean> {

    final WaterCardSActivity activity;

    AddressIdObserver(WaterCardSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AddressIdBean data) {
        if (data != null) {
            // The empty-string concatenation turns the numeric id into the text that
            // loadCardsByCity takes. A null body is skipped.
            activity.loadCardsByCity("" + data.getId());
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity,errorMsg);
    }
}
