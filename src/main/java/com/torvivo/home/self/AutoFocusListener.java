/*
 * Reacts to each camera auto-focus callback, whether or not focus succeeded, by posting the shared
 * focus retry task back onto the activity handler after 2500 ms.
 */
package com.torvivo.home.self;

import android.hardware.Camera;

class AutoFocusListener implements Camera.AutoFocusCallback {
    final PresentScanActivity.FocusRetryTask task;

    AutoFocusListener(PresentScanActivity.FocusRetryTask task) {
        this.task = task;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        task.activity.handler.postDelayed(task, 2500);
    }
}
