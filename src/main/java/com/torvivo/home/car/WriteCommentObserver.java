package com.torvivo.home.car;

import com.torvivo.home.base.dialog.LoadingDialog;
import com.torvivo.home.common.log.LogUtil;
import com.torvivo.home.network.response.JavaObserver;
import com.torvivo.home.util.ToastUtil;

/**
 * Handles the comment-submit response for WriteCommentActivity. Both paths close the loading
 * dialog.
 */
class WriteCommentObserver extends JavaObserver<String> {

    final WriteCommentActivity activity;

    WriteCommentObserver(WriteCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LoadingDialog.dismiss();
        LogUtil.debug("返回数据：" + c.a.a.a_2.a(data));
        ToastUtil.INSTANCE.show(activity, "提交成功");
        // Result code 200 tells the caller the comment was submitted, before this screen closes.
        activity.setResult(200);
        activity.finish();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LogUtil.error("申请超时免单", e);
        LoadingDialog.dismiss();
        // The screen stays open on failure, so the user can retry.
        ToastUtil.INSTANCE.show(activity, errorMsg);
    }

}
