/*
 * Opens the report detail screen for a child click in the activity's first list, passing enrollId
 * and the clicked item's id; the item is looked up in the first adapter's data, not the adapter
 * passed in.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class DiagnosticReportItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    private final DiagnosticReportActivity  activity;

    DiagnosticReportItemClickListener(DiagnosticReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        activity.startActivity(new Intent(activity, DiagnosticReportDetailActivity.class)
                .putExtra("enrollId", activity.enrollId)
                .putExtra("id", activity.firstAdapter.getData().get(position).getId()));
    }
}
