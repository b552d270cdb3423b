/*
 * Click listener for the result screen's close button that passes the clicked view to
 * ChangeIdResultActivity.onViewClicked, which finishes the activity; debouncing is left to the
 * base class.
 */
package com.torvivo.home.self.changeid;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResultCloseClickListener extends DebouncingOnClickListener {
    final ChangeIdResultActivity_ViewBinding bindingOwner;
    final ChangeIdResultActivity activity;

    ResultCloseClickListener(ChangeIdResultActivity_ViewBinding owner, ChangeIdResultActivity activity) {
        this.bindingOwner = owner;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
