/*
 * When the watched view loses focus, sets the owner's targetView to GONE if it is VISIBLE, so it
 * also stops taking layout space; gaining focus, and INVISIBLE views, are left alone.
 */
package com.torvivo.home.util;

import android.view.View;

/**
 * 失去焦点时隐藏可见的视图
 */
class OnFocusHideListener implements View.OnFocusChangeListener {

    final HideOnBlurHelper owner;

    OnFocusHideListener(HideOnBlurHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            int visibility = owner.targetView.getVisibility();
            if (visibility == View.VISIBLE) {
                owner.targetView.setVisibility(View.GONE);
            }
        }
    }
}
