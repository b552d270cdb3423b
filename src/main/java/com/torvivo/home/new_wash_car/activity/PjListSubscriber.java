/*
 * Ends a comment page request. The loading dialog and both refresh indicators stop whatever the
 * outcome. The page then either replaces the adapter's rows or is appended to them, depending on
 * loadingMore, which each request fixes when it builds this subscriber.
 */
package com.torvivo.home.new_wash_car.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.new_wash_car.bean.PjBean;
import com.torvivo.home.new_wash_car.bean.WashCarStoreBean;
import com.torvivo.home.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of comments: the first page replaces the rows, a further page is added.
 */
class PjListSubscriber extends JavaObserver<PjBean> {

    final PjListActivity activity;
    final boolean loadingMore;

    PjListSubscriber(PjListActivity activity, boolean loadingMore) {
        this.activity = activity;
        this.loadingMore = loadingMore;
    }

    @Override
    public void onSuccess(PjBean data) {
        LoadingDialogUtil.dismiss();
        // Both indicators are stopped for either kind of load.
        activity.refreshLayout.finishRefresh();
        activity.refreshLayout.finishRefreshLoadMore();
        // A null reply or null content counts as an empty page.
        List<WashCarStoreBean.Comment> comments = data == null || data.getContent() == null ? new ArrayList<>() : data.getContent();
        if (loadingMore) {
            // Copies the current rows and appends the page. For example, 10 rows shown plus a page
            // of 10 gives 20 rows, while a first-page load shows only the page.
            List<WashCarStoreBean.Comment> all = new ArrayList<>(activity.adapter.getData());
            all.addAll(comments);
            comments = all;
        }
        activity.adapter.setNewData(comments);
    }

    @Override
    public void onFailure(Throwable throwable, String message) {
        LoadingDialogUtil.dismiss();
        activity.refreshLayout.finishRefresh();
        activity.refreshLayout.finishRefreshLoadMore();
        AppLogger.error("获取评价失败", throwable);
        ToastHelper.INSTANCE.show(activity, message);
    }
}
