/*
 * Handles the comment-list response for UserCommentFragment: both outcomes first hide the loading
 * dialog; success stores the list in the fragment and hands it to the adapter, and failure logs
 * the error and toasts the message.
 */
package com.torvivo.home.store.fragment;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.store.bean.CommentBean;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

class CommentListObserver extends JavaObserver<List<CommentBean>> {
    final UserCommentFragment fragment;

    CommentListObserver(UserCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<CommentBean> data) {
        LoadingDialogUtil.dismiss();
        fragment.comments = data;
        // Logs the whole received list serialised to JSON with fastjson.
        AppLogger.debug(com.alibaba.fastjson.JSON.toJSONString(data) + "");
        fragment.adapter.setNewData(fragment.comments);
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("", e);
        ToastHelper.INSTANCE.show(fragment.context, errorMsg);
    }
}
