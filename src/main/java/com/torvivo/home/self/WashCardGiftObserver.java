/*
 * Handles the MsgResult reply of a network call made from PresentScanActivity without reading the
 * MsgResult. Both paths dismiss the loading dialog and finish the activity, success after a fixed
 * toast and failure after showing the message s with 0 as the third argument.
 */
package com.torvivo.home.self;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.home.bean.MsgResult;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.util.view.StringUtils;

class WashCardGiftObserver extends JavaObserver<MsgResult> {
    WashCardGiftObserver(PresentScanActivity presentScanActivity) {
        activity = presentScanActivity;
    }

    final PresentScanActivity activity;

    @Override
    public void onSuccess(MsgResult msgResult) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity.context, "已赠送洗车卡!");
        activity.finish();
    }

    @Override
    public void onFailure(Throwable throwable, String s) {
        LoadingDialogUtil.dismiss();
        StringUtils.showMessage(activity.context, s, 0);
        activity.finish();
    }
}
