/*
 * Passes debounced clicks on a WashCardDetailActivity view to onViewClicked(view), with the view
 * included so the activity can tell which of its controls fired.
 */
package com.torvivo.home.card.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WashCardDetailClickListener3 extends DebouncingOnClickListener {

    final WashCardDetailActivity_ViewBinding binding;
    final WashCardDetailActivity activity;

    WashCardDetailClickListener3(WashCardDetailActivity_ViewBinding binding, WashCardDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
