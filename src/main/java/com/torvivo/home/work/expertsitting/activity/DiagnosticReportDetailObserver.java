/*
 * Handles the report detail response by filling the activity's detail list and summing the money
 * of items whose status is "0" into the activity's totalMoney. The bottom bar shows that total
 * only when at least one such item exists. On failure it closes the loading dialog and shows the
 * error as a toast.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.view.View;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.expertsitting.bean.DiangnosticReportDetailBean;

import java.util.List;

class DiagnosticReportDetailObserver extends JavaObserver<List<DiangnosticReportDetailBean>> {
    private final DiagnosticReportDetailActivity activity;

    DiagnosticReportDetailObserver(DiagnosticReportDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<DiangnosticReportDetailBean> diangnosticReportDetailBeans) {
        LoadingDialogUtil.dismiss();
        activity.detailAdapter.setNewData(diangnosticReportDetailBeans);
        // Reset before summing so a repeated response does not add onto the previous total.
        activity.totalMoney = 0;
        boolean is_bottom_tv = false;
        if (diangnosticReportDetailBeans!=null){
            for(int i = 0;i < diangnosticReportDetailBeans.size();i++){
                if("0".equals(diangnosticReportDetailBeans.get(i).getStatus())){
                    is_bottom_tv= true;
                    // getMoney must hold numeric text; items of 12.5 and 30 with status "0" give
                    // 42.5, shown as ¥42.5.
                    activity.totalMoney += Double.parseDouble(diangnosticReportDetailBeans.get(i).getMoney());
                }
            }
        }
        // With no status "0" item, the bar's visibility is left as it was.
        if(is_bottom_tv){
            activity.clBottom.setVisibility(View.VISIBLE);
            activity.tvMoney.setText("¥"+activity.totalMoney);
        }
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, errorMsg);
    }
}
