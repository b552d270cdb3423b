/*
 * Forwards debounced clicks on a WashCardDetailActivity view to onViewClicked(view), passing the
 * view so the activity can tell which control was tapped.
 */
package com.torvivo.home.card.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WashCardDetailClickListener extends DebouncingOnClickListener {

    final WashCardDetailActivity_ViewBinding binding;
    final WashCardDetailActivity activity;

    WashCardDetailClickListener(WashCardDetailActivity_ViewBinding binding, WashCardDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
