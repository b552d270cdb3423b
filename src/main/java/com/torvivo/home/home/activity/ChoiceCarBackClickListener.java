/*
 * Click listener that ChoiceCarActivity_ViewBinding attaches to the back button;
 * DebouncingOnClickListener ignores further clicks until it re-enables itself on the main thread.
 */
package com.torvivo.home.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Back button of ChoiceCarActivity: forwards the debounced click to onViewClicked.
 */
class ChoiceCarBackClickListener extends DebouncingOnClickListener {
    final ChoiceCarActivity_ViewBinding binding;
    final ChoiceCarActivity activity;

    ChoiceCarBackClickListener(ChoiceCarActivity_ViewBinding binding, ChoiceCarActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // onViewClicked takes no argument, so the view passed in is not forwarded.
        activity.onViewClicked();
    }
}
