/*
 * Fills ReportActivity from a car report. Three adapters receive the overall checks, the
 * certificates and the damage items. Glide loads the damage location image, and the damage count
 * and remark are set as text.
 */
package com.torvivo.home.work.car_rental.activity;

import com.bumptech.glide.Glide;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.car_rental.bean.CarReportBean;

/**
 * The report: overall checks, papers, the damage picture with its count and items, the remark.
 */
class ReportSubscriber extends JavaObserver<CarReportBean> {
    final ReportActivity activity;

    ReportSubscriber(ReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CarReportBean report) {
        LoadingDialogUtil.dismiss();
        // A null report leaves the screen as it was; only the loading dialog is closed.
        if (report == null) {
            return;
        }
        activity.adapter.setNewData(report.getOverall());
        activity.adapter2.setNewData(report.getCertificates());
        CarReportBean.Damage damage = report.getDamage();
        // Without a damage block, the image, the count and the damage list keep their previous
        // contents.
        if (damage != null) {
            Glide.with(activity).load(damage.getLocationImage()).into(activity.ivImg);
            // A null damage count shows as 0.
            activity.tvNum.setText(String.valueOf(damage.getDamageNumber() == null ? 0 : damage.getDamageNumber()));
            activity.adapter3.setNewData(damage.getItems());
        }
        activity.tvRemark.setText(report.getRemark());
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        ToastHelper.INSTANCE.show(activity, message);
    }
}
