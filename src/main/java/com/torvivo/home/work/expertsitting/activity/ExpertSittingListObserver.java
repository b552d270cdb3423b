/*
 * Handles the expert sitting list response. A non-empty list gets a new adapter on the activity's
 * RecyclerView and a fresh CenterScalePager attached to it. The pager is moved to the first item
 * whose status is "2", or to index 0 if none has it. A null, empty or failed response shows the
 * activity's empty view instead; a failure also logs the error and toasts its message.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.view.View;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.expertsitting.bean.ExpertSittingBean;
import com.torvivo.home.work.expertsitting.util.CenterScalePager;
import com.torvivo.home.work.adapter2.ExpertSittingAdapter;

import java.util.List;

class ExpertSittingListObserver extends JavaObserver<List<ExpertSittingBean>> {
    private final ExpertsittingActivity activity;

    ExpertSittingListObserver(ExpertsittingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<ExpertSittingBean> expersttingBeans) {
        LoadingDialogUtil.dismiss();
        if (expersttingBeans != null && expersttingBeans.size() > 0) {
            //绑定适配器,给rcyview设置它的适配器
            activity.expertSittingAdapter = new ExpertSittingAdapter(activity, expersttingBeans);
            activity.recyclerView.setAdapter(activity.expertSittingAdapter);
            //初始化一个
            activity.scalePager = new CenterScalePager();
            //将它和rcyview进行绑定
            activity.scalePager.attach(activity.recyclerView);
            // Stays 0 when no item has status "2"; for statuses 1, 2, 2 the loop stops at index 1,
            // so the first match wins.
            int currentWorkingIndex = 0;
            for (int i = 0; i < expersttingBeans.size();i++){
                if("2".equals(expersttingBeans.get(i).getStatus())){
                    //设置定位
                    currentWorkingIndex = i;
                    break;
                }
            }
            AppLogger.debug("lys+>>>>>>"+currentWorkingIndex);
            // Set after attach so the pager has the RecyclerView to position.
            activity.scalePager.setPosition(currentWorkingIndex);

        } else {
            activity.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        activity.emptyView.setVisibility(View.VISIBLE);
        AppLogger.error("登录失败",e);
        ToastHelper.INSTANCE.show(activity,errorMsg);
    }
}
