/*
 * Relays each global layout pass to SoftKeyboardHelper, recording the content view's height once,
 * on the first pass, as its keyboard-closed height.
 */
package com.torvivo.home.util;

import android.view.ViewTreeObserver;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final SoftKeyboardHelper helper;

    KeyboardLayoutListener(SoftKeyboardHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onGlobalLayout() {
        if (helper.heightPending) {
            helper.fullHeight = helper.contentView.getHeight();
            helper.heightPending = false;
        }
        helper.updateKeyboardState();
    }
}
