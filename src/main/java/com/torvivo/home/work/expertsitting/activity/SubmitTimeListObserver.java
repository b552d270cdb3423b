/*
 * Loads the selectable time list. On success it appends TimeListHelper.copy of the response to the
 * activity's originalList and gives the response itself to the time adapter. Later selections
 * rebuild the adapter's time lists from originalList, index for index. On failure it closes the
 * dialog and toasts the message.
 */
package com.torvivo.home.work.expertsitting.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.expertsitting.bean.SubmitExpersttingBean;
import com.torvivo.home.work.expertsitting.util.TimeListHelper;

import java.util.List;

class SubmitTimeListObserver extends JavaObserver<List<SubmitExpersttingBean>> {
    private final SubmitExpersittingActivity activity;

    SubmitTimeListObserver(SubmitExpersittingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<SubmitExpersttingBean> submitExpersttingBeans) {
        LoadingDialogUtil.dismiss();
        activity.originalList.addAll(TimeListHelper.copy(submitExpersttingBeans));
        //设置时间适配器
        activity.adapter.setNewData(submitExpersttingBeans);
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity,errorMsg);
    }
}
