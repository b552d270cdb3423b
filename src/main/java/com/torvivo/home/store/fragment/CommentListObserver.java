package com.torvivo.home.store.fragment;

import com.torvivo.home.api.log.AppLogger;
import com.torvivo.home.base.dialog.LoadingDialog;
import com.torvivo.home.network.response.JavaObserver;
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
        LoadingDialog.dismiss();
        fragment.comments = data;
        AppLogger.debug(c.a.a.a_2.a(data) + "");
        fragment.adapter.setNewData(fragment.comments);
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialog.dismiss();
        AppLogger.error("", e);
        ToastHelper.INSTANCE.show(fragment.context, errorMsg);
    }
}
