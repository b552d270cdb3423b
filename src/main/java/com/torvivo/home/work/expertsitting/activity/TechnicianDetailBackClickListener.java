/*
 * Passes a debounced click on a bound view of TechnicianDetailActivity to its onViewClicked, so
 * the activity can act on the clicked view's id. The base class calls doClick only for the first
 * click in a burst.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TechnicianDetailBackClickListener extends DebouncingOnClickListener {
    final TechnicianDetailActivity_ViewBinding binding;
    final TechnicianDetailActivity activity;

    TechnicianDetailBackClickListener(TechnicianDetailActivity_ViewBinding binding, TechnicianDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
