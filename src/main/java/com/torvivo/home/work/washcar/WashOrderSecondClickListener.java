/*
 * A second forwarder for the wash order screen that sends debounced clicks on bound views to
 * WashOrderActivity.onClicks.
 */
package com.torvivo.home.work.washcar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WashOrderSecondClickListener extends DebouncingOnClickListener {
    final WashOrderActivity_ViewBinding binding;
    final WashOrderActivity activity;

    WashOrderSecondClickListener(WashOrderActivity_ViewBinding binding, WashOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs only when the ButterKnife repeat-click filter passes the click; the view goes to
        // onClicks as received.
        activity.onClicks(view);
    }
}
