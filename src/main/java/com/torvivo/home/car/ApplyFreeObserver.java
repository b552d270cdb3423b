package com.torvivo.home.car;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

/**
 * Reply to the free-order application sent from the popup of WriteCommentActivity: on success the
 * popup and the screen close, on failure the popup stays for another try.
 */
class ApplyFreeObserver extends JavaObserver<String> {
    final WriteCommentActivity activity;

    ApplyFreeObserver(WriteCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, "申请已提交");
        activity.popupWindow.dismiss();
        activity.setResult(200);
        activity.finish();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        AppLogger.error("申请免单", e);
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
