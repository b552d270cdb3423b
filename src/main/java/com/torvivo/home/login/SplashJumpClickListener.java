/*
 * Debounced click listener that forwards a click to SplashActivity.onViewClicked without passing
 * the view; the base class drops rapid repeat taps, so a quick double tap triggers the jump once.
 */
package com.torvivo.home.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.torvivo.home.home.activity.SplashActivity;
import com.torvivo.home.home.activity.SplashActivity_ViewBinding;

class SplashJumpClickListener extends DebouncingOnClickListener {

    final SplashActivity_ViewBinding binding;
    final SplashActivity activity;

    SplashJumpClickListener(SplashActivity_ViewBinding splashActivity_viewBinding, SplashActivity splashActivity) {
        this.binding = splashActivity_viewBinding;
        this.activity = splashActivity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked();
    }
}
