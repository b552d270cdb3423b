package com.torvivo.home.work.expertsitting.activity;

import com.torvivo.home.base.dialog.LoadingDialog;
import com.torvivo.home.network.response.JavaObserver;
import com.torvivo.home.util.ToastUtil;
import com.torvivo.home.work.expertsitting.bean.SubmitExpersttingBean;
import com.torvivo.home.work.expertsitting.util.TimeListHelper;

import java.util.List;

/**
 * Loads the bookable time modules.
 */
class SubmitTimeListObserver extends JavaObserver<List<SubmitExpersttingBean>> {
    private final SubmitExpersittingActivity activity;

    SubmitTimeListObserver(SubmitExpersittingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<SubmitExpersttingBean> submitExpersttingBeans) {
        LoadingDialog.dismiss();
        // A separate copy is kept as the baseline that SubmitTimeSelectListener restores
        // unselected modules from. It is taken before the live list goes into the adapter and gets
        // edited.
        activity.originalList.addAll(TimeListHelper.copy(submitExpersttingBeans));
        //设置时间适配器
        activity.timeAdapter.setNewData(submitExpersttingBeans);
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialog.dismiss();
        ToastUtil.INSTANCE.show(activity,errorMsg);
    }
}
