/*
 * Passes each debounced tap to WithdrawActivity.onViewClicked with the tapped view. Through
 * ButterKnife's DebouncingOnClickListener, taps repeated in quick succession run the handler once.
 */
package com.torvivo.home.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawActivityClickListener extends DebouncingOnClickListener {
    final WithdrawActivity_ViewBinding binding;
    final WithdrawActivity activity;

    WithdrawActivityClickListener(WithdrawActivity_ViewBinding binding, WithdrawActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
