/*
 * Forwards debounced clicks on a WashCardDetailActivity view to onViewClicked(view), handing over
 * the clicked view so the activity can tell which control it was.
 */
package com.torvivo.home.card.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WashCardDetailClickListener2 extends DebouncingOnClickListener {

    final WashCardDetailActivity_ViewBinding binding;
    final WashCardDetailActivity activity;

    WashCardDetailClickListener2(WashCardDetailActivity_ViewBinding binding, WashCardDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
