/*
 * Listens to a ToggleButton's animation and passes the button's toggleState to its toggleListener
 * when the animation ends fully advanced.
 */
package com.torvivo.home.util;

import android.animation.Animator;

class ToggleAnimatorListener implements Animator.AnimatorListener {
    final ToggleButton toggleButton;

    ToggleAnimatorListener(ToggleButton toggleButton) {
        this.toggleButton = toggleButton;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        // 动画播放完毕后通知开关状态
        if (this.toggleButton.animationProgress == 1.0f && this.toggleButton.toggleListener != null) {
            this.toggleButton.toggleListener.onToggle(this.toggleButton.toggleState);
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animation) {
    }
}
