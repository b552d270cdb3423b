/*
 * Debounced ButterKnife click listener for ChoiceCarCategoryActivity: each click that gets through
 * calls the activity's no-argument onClick, so the clicked view is not passed on.
 */
package com.torvivo.home.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChoiceCarCategoryClickListener extends DebouncingOnClickListener {
    final ChoiceCarCategoryActivity_ViewBinding binding;
    final ChoiceCarCategoryActivity activity;

    ChoiceCarCategoryClickListener(ChoiceCarCategoryActivity_ViewBinding binding, ChoiceCarCategoryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p1) {
        activity.onClick();
    }
}
