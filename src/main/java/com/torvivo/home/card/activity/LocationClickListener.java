/*
 * Forwards clicks on a LocationSelectActivity view to its no-argument onViewClicked. Because it
 * extends DebouncingOnClickListener, only doClick runs, and repeat clicks in quick succession are
 * dropped by the base class.
 */
package com.torvivo.home.card.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocationClickListener extends DebouncingOnClickListener {

    final LocationSelectActivity_ViewBinding binding;
    final LocationSelectActivity activity;

    LocationClickListener(LocationSelectActivity_ViewBinding binding, LocationSelectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
