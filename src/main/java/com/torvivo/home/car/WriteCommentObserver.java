/*
 * Handles the result of submitting a comment from WriteCommentActivity. Either outcome dismisses
 * the loading dialog and shows a toast. Only success sets result code 200 and closes the activity.
 */
package com.torvivo.home.car;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class WriteCommentObserver extends JavaObserver<String> {

    final WriteCommentActivity activity;

    WriteCommentObserver(WriteCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LoadingDialogUtil.dismiss();
        AppLogger.debug("返回数据：" + com.alibaba.fastjson.JSON.toJSONString(data));
        ToastHelper.INSTANCE.show(activity, "提交成功");
        // The calling screen receives 200 as its result code. That is a custom value, not
        // Activity.RESULT_OK.
        activity.setResult(200);
        activity.finish();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        AppLogger.error("申请超时免单", e);
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }

}
