/*
 * Forwards debounced clicks on a WashCardActivity view to its no-argument onViewClicked, so the
 * activity is not told which view was tapped.
 */
package com.torvivo.home.card.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WashCardClickListener extends DebouncingOnClickListener {

    final WashCardActivity_ViewBinding binding;
    final WashCardActivity activity;

    WashCardClickListener(WashCardActivity_ViewBinding binding, WashCardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
