/*
 * Copies each animated value into the ToggleButton's animationProgress and redraws the button, so
 * its drawing follows the animation frame by frame.
 */
package com.torvivo.home.util;

import android.animation.ValueAnimator;

class ToggleAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    final ToggleButton toggleButton;

    ToggleAnimatorUpdater(ToggleButton toggleButton) {
        this.toggleButton = toggleButton;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast relies on the animator producing Float values.
        this.toggleButton.animationProgress = ((Float) animation.getAnimatedValue()).floatValue();
        this.toggleButton.invalidate();
    }
}
