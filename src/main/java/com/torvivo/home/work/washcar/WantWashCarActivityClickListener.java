/*
 * Forwards debounced clicks from views bound by WantWashCarActivity_ViewBinding to
 * WantWashCarActivity.onClicks.
 */
package com.torvivo.home.work.washcar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WantWashCarActivityClickListener extends DebouncingOnClickListener {
    final WantWashCarActivity_ViewBinding binding;
    final WantWashCarActivity activity;

    WantWashCarActivityClickListener(WantWashCarActivity_ViewBinding binding, WantWashCarActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The ButterKnife base filters repeat clicks before this runs; the view is handed on so
        // onClicks can branch on it.
        activity.onClicks(view);
    }
}
