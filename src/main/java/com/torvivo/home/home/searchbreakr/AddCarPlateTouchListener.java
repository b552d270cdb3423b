/*
 * Opens the plate keyboard when the plate field of AddCarActivity is touched. The activity's
 * shared KeyboardHelper is created on the first touch and reused afterwards, and the
 * close-keyboard button is shown on every touch.
 */
package com.torvivo.home.home.searchbreakr;

import android.view.MotionEvent;
import android.view.View;

import com.torvivo.home.util.KeyboardHelper;

class AddCarPlateTouchListener implements View.OnTouchListener {
    final AddCarActivity activity;

    AddCarPlateTouchListener(AddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.activity.keyboardHelper == null) {
            this.activity.keyboardHelper = new KeyboardHelper(this.activity, this.activity.tvCarnumFirst);
            this.activity.keyboardHelper.hideSoftInput();
            this.activity.keyboardHelper.showKeyboard();
            this.activity.tvCloseKeyboard.setVisibility(View.VISIBLE);
        } else {
            this.activity.keyboardHelper.showKeyboard();
            this.activity.tvCloseKeyboard.setVisibility(View.VISIBLE);
        }
        // Returning false leaves the touch unconsumed, so the view still handles it in the normal
        // way.
        return false;
    }
}
