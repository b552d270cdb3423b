/*
 * Sends taps on a second bound view of AddCarActivity to the same onViewClicked handler, which
 * receives the tapped View, with ButterKnife's debouncing base skipping quick repeat taps.
 */
package com.torvivo.home.home.searchbreakr;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddCarActivityOtherClickListener extends DebouncingOnClickListener {
    final AddCarActivity_ViewBinding binding;
    final AddCarActivity target;

    AddCarActivityOtherClickListener(AddCarActivity_ViewBinding adCarActivity_ViewBinding, AddCarActivity adCarActivity) {
        this.binding = adCarActivity_ViewBinding;
        this.target = adCarActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
