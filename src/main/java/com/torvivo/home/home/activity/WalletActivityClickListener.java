/*
 * Forwards each tap to WalletActivity.onViewClicked with the tapped view; ButterKnife's debouncing
 * base class lets only the first of several quick taps through.
 */
package com.torvivo.home.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WalletActivityClickListener extends DebouncingOnClickListener {
    final WalletActivity_ViewBinding binding;
    final WalletActivity activity;

    WalletActivityClickListener(WalletActivity_ViewBinding binding, WalletActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // The tapped view is passed on so the activity's handler can tell which bound view fired.
        activity.onViewClicked(p0);
    }
}
