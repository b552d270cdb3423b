/*
 * Sets the torch from a key code: volume up turns it on, and any other code, such as volume down,
 * turns it off.
 */
package com.torvivo.home.self;

import android.view.KeyEvent;

class TorchToggleRunnable implements Runnable {
    TorchToggleRunnable(PresentScanActivity presentScanActivity, int code) {
        activity = presentScanActivity;
        keyCode = code;
    }

    final PresentScanActivity activity;
    final int keyCode;

    @Override
    public void run() {
        activity.cameraManager.setTorch(keyCode == KeyEvent.KEYCODE_VOLUME_UP);
    }
}
