/*
 * Passes a click on a bound view of DiagnosticReportDetailActivity to its onViewClicked, along
 * with the view so the handler can tell which control was pressed. The debouncing base class calls
 * doClick only for the first click in a burst.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiagnosticReportDetailBackClickListener extends DebouncingOnClickListener {
    final DiagnosticReportDetailActivity_ViewBinding binding;
    final DiagnosticReportDetailActivity activity;

    DiagnosticReportDetailBackClickListener(DiagnosticReportDetailActivity_ViewBinding binding, DiagnosticReportDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
