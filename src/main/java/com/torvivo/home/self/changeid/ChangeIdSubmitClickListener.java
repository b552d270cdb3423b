/*
 * Click listener for the submit button that passes the clicked view to
 * ChangeIdActivity.onViewClicked, which reads the field and sends the request; debouncing is left
 * to the base class.
 */
package com.torvivo.home.self.changeid;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangeIdSubmitClickListener extends DebouncingOnClickListener {
    final ChangeIdActivity_ViewBinding bindingOwner;
    final ChangeIdActivity activity;

    ChangeIdSubmitClickListener(ChangeIdActivity_ViewBinding owner, ChangeIdActivity activity) {
        this.bindingOwner = owner;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
