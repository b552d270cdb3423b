/*
 * Routes a tap to WalletActivity.onViewClicked, passing the tapped view; the ButterKnife
 * debouncing parent drops repeat taps that arrive in quick succession.
 */
package com.torvivo.home.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WalletActivityClickListener2 extends DebouncingOnClickListener {
    final WalletActivity_ViewBinding binding;
    final WalletActivity activity;

    WalletActivityClickListener2(WalletActivity_ViewBinding binding, WalletActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // The activity receives the view itself, so one handler can serve several listeners.
        activity.onViewClicked(p0);
    }
}
