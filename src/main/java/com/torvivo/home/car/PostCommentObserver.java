package com.torvivo.home.car;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

/**
 * Reply to a posted comment of WriteCommentActivity: on success the screen closes with result
 * 200, on failure it stays open so the user can retry.
 */
class PostCommentObserver extends JavaObserver<String> {
    final WriteCommentActivity activity;

    PostCommentObserver(WriteCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, "评价成功");
        activity.setResult(200);
        activity.finish();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        AppLogger.error("提交评价", e);
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
