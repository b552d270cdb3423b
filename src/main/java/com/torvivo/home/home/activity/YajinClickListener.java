/*
 * Debounced ButterKnife click listener that passes each click it lets through, with the clicked
 * view, to YajinActivity.onViewClicked.
 */
package com.torvivo.home.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YajinClickListener extends DebouncingOnClickListener {
    final YajinActivity_ViewBinding binding;
    final YajinActivity activity;

    YajinClickListener(YajinActivity_ViewBinding binding, YajinActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p1) {
        activity.onViewClicked(p1);
    }
}
