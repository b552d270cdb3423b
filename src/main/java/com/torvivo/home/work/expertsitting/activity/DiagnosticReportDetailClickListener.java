/*
 * Opens the report detail screen when a child view of an item in the activity's third list is
 * clicked, passing the activity's enrollId and that item's id as extras.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class DiagnosticReportDetailClickListener implements BaseQuickAdapter.OnItemChildClickListener{
    private final DiagnosticReportActivity activity;

    DiagnosticReportDetailClickListener(DiagnosticReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //跳转到详情页面
        activity.startActivity(new Intent(activity, DiagnosticReportDetailActivity.class)
                .putExtra("enrollId", activity.enrollId)
                .putExtra("id", activity.thirdAdapter.getData().get(position).getId()));
    }
}
