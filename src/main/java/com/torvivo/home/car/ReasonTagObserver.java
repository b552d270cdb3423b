/*
 * Receives the reason tag list for WriteCommentActivity. It stores the list on the activity, marks
 * every tag as unchosen and hands the list to reasonAdapter. Failures are logged and toasted.
 */
package com.torvivo.home.car;

import com.torvivo.home.car.bean.ReasonTagBean;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

import java.util.List;

class ReasonTagObserver extends JavaObserver<List<ReasonTagBean>> {
    final WriteCommentActivity activity;

    ReasonTagObserver(WriteCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<ReasonTagBean> beans) {
        activity.reasonTags = beans;
        // Each tag's choice flag is reset before the adapter sees the list, so no tag appears
        // chosen at first.
        for (ReasonTagBean reasonTagBean : activity.reasonTags) {
            reasonTagBean.setChoice(false);
        }
        activity.reasonAdapter.setNewData(activity.reasonTags);
    }

    @Override
    public void onFailure(Throwable throwable, String errorMsg) {
        AppLogger.error("获取标签失败", throwable);
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }

}
