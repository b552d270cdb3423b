/*
 * Sets the top bar background's opacity on scroll: clear at the very top, opaque whenever the
 * scroll offset grows.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.support.v4.widget.NestedScrollView;

class DiagnosticReportScrollListener implements NestedScrollView.OnScrollChangeListener {
    private final DiagnosticReportActivity activity;

    DiagnosticReportScrollListener(DiagnosticReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY == 0){
            // mutate keeps this alpha change from reaching other drawables that share the same
            // state.
            activity.clTopBar.getBackground().mutate().setAlpha(0);
        }
        if (scrollY > oldScrollY){
            //上拉
            activity.clTopBar.getBackground().mutate().setAlpha(255);
        }
    }
}
