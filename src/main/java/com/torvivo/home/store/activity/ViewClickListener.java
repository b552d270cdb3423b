/*
 * Click listener built on ButterKnife's debouncing base class; each click that gets through calls
 * the activity's onViewClicked, whatever view was clicked.
 */
package com.torvivo.home.store.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickListener extends DebouncingOnClickListener {
    final WorkerListActivity_ViewBinding binding;
    final WorkerListActivity activity;

    ViewClickListener(WorkerListActivity_ViewBinding binding, WorkerListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
