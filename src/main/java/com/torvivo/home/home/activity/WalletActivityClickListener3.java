/*
 * Sends a tap on its view to WalletActivity.onViewClicked; extending ButterKnife's
 * DebouncingOnClickListener means doClick runs once for a rapid burst of taps.
 */
package com.torvivo.home.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WalletActivityClickListener3 extends DebouncingOnClickListener {
    final WalletActivity_ViewBinding binding;
    final WalletActivity activity;

    WalletActivityClickListener3(WalletActivity_ViewBinding binding, WalletActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        // Like the other wallet listeners, this hands the view straight to the same activity
        // method.
        activity.onViewClicked(p0);
    }
}
