/*
 * Behaves exactly like ChoiceProjectViewClickListener: a click that gets past ButterKnife's
 * debounce calls ChoiceProjectActivity.onViewClicked with the view that was clicked.
 */
package com.torvivo.home.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChoiceProjectViewClickListener2 extends DebouncingOnClickListener {
    final ChoiceProjectActivity_ViewBinding binding;
    final ChoiceProjectActivity activity;

    ChoiceProjectViewClickListener2(ChoiceProjectActivity_ViewBinding binding, ChoiceProjectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p1) {
        activity.onViewClicked(p1);
    }
}
