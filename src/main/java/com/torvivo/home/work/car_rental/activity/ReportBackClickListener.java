/*
 * Butter Knife click listener for a ReportActivity view. Repeated quick taps are filtered by the
 * base class, and doClick passes the view to the activity's onViewClicked.
 */
package com.torvivo.home.work.car_rental.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportBackClickListener extends DebouncingOnClickListener {
    final ReportActivity_ViewBinding binding;
    final ReportActivity target;

    ReportBackClickListener(ReportActivity_ViewBinding binding, ReportActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
