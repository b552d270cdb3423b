package com.torvivo.home.util;

import android.view.View;

/**
 * Hides targetView once the watched view loses focus.
 */
class HideOnBlurHelper {
    final View targetView;

    HideOnBlurHelper(View watchedView, View targetView) {
        this.targetView = targetView;
        watchedView.setOnFocusChangeListener(new OnFocusHideListener(this));
    }
}
