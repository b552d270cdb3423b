/*
 * Forwards debounced clicks on a MyWashCardActivity view to its no-argument onViewClicked, so the
 * activity is not told which view was tapped.
 */
package com.torvivo.home.card.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyWashCardClickListener extends DebouncingOnClickListener {

    final MyWashCardActivity_ViewBinding binding;
    final MyWashCardActivity activity;

    MyWashCardClickListener(MyWashCardActivity_ViewBinding binding, MyWashCardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
