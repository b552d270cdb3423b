/*
 * Sends debounced clicks from views bound by CasherActivity_ViewBinding to
 * CasherActivity.onClicks.
 */
package com.torvivo.home.work.washcar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CasherActivityClickListener extends DebouncingOnClickListener {
    final CasherActivity_ViewBinding binding;
    final CasherActivity activity;

    CasherActivityClickListener(CasherActivity_ViewBinding binding, CasherActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The ButterKnife base filters rapid repeat clicks first; onClicks receives the clicked
        // view and decides what to do.
        activity.onClicks(view);
    }
}
