/*
 * Forwards debounced clicks from SelectWashCardActivity's ButterKnife binding to its
 * onViewClicked. That method takes no view argument, so every click bound through this listener
 * triggers the same action.
 */
package com.torvivo.home.car;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectWashCardClick extends DebouncingOnClickListener {
    final SelectWashCardActivity_ViewBinding binding;
    final SelectWashCardActivity target;

    SelectWashCardClick(SelectWashCardActivity_ViewBinding binding, SelectWashCardActivity selectWashCardActivity) {
        this.binding = binding;
        this.target = selectWashCardActivity;
    }

    @Override
    public void doClick(View p0) {
        this.target.onViewClicked();
    }
}
