/*
 * Handles the add-car response for AddCarActivity. On success it shows a confirmation toast and
 * finishes the activity, and on failure it toasts the description it receives. The returned
 * AddCarBean itself is never read.
 */
package com.torvivo.home.home.searchbreakr;

import com.torvivo.home.home.searchbreakr.bean.AddCarBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class AddCarObserver extends JavaObserver<AddCarBean> {
    final AddCarActivity activity;

    AddCarObserver(AddCarActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(AddCarBean data) {
        ToastHelper.INSTANCE.show(activity, "添加成功");
        activity.finish();
    }

    @Override
    public void onFailure(Throwable e, String description) {
        ToastHelper.INSTANCE.show(activity, description);
    }
}
