/*
 * Passes debounced clicks on the comments screen's back icon to the activity's onClicks. The
 * debouncing base class decides when doClick runs, and the binding is stored next to the activity.
 */
package com.torvivo.home.work.washcar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllCommentsClickListener extends DebouncingOnClickListener {
    final AllCommentsActivity_ViewBinding binding;
    final AllCommentsActivity activity;

    AllCommentsClickListener(AllCommentsActivity_ViewBinding binding, AllCommentsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicks(view);
    }
}
