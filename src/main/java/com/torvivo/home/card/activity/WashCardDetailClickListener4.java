/*
 * Sends debounced clicks on a WashCardDetailActivity view to onViewClicked(view), and passing the
 * view lets the activity tell this control apart from the others.
 */
package com.torvivo.home.card.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WashCardDetailClickListener4 extends DebouncingOnClickListener {

    final WashCardDetailActivity_ViewBinding binding;
    final WashCardDetailActivity activity;

    WashCardDetailClickListener4(WashCardDetailActivity_ViewBinding binding, WashCardDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
