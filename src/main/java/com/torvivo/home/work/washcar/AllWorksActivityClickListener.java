/*
 * Routes clicks from views wired by AllWorksActivity_ViewBinding to the activity's single onClicks
 * handler.
 */
package com.torvivo.home.work.washcar;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllWorksActivityClickListener extends DebouncingOnClickListener {
    final AllWorksActivity_ViewBinding binding;
    final AllWorksActivity activity;

    AllWorksActivityClickListener(AllWorksActivity_ViewBinding binding, AllWorksActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs only after the ButterKnife base class has let the click through its repeat-click
        // filter; the clicked view is passed on unchanged.
        activity.onClicks(view);
    }
}
