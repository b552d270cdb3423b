/*
 * Handles the reply to EditCarActivity's update request. On success it shows a fixed confirmation
 * toast and closes the editor; on failure it shows the error message and leaves the editor open.
 */
package com.torvivo.home.home.searchbreakr;

import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class EditCarUpdateObserver extends JavaObserver<Integer> {
    final EditCarActivity activity;

    EditCarUpdateObserver(EditCarActivity editCarActivity) {
        this.activity = editCarActivity;
    }

    @Override
    public void onSuccess(Integer num) {
        ToastHelper.INSTANCE.show(this.activity, "更改成功");
        this.activity.finish();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        ToastHelper.INSTANCE.show(this.activity, errorMsg);
    }
}
