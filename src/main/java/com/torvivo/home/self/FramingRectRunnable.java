/*
 * Carries the two framing rectangles computed in CameraOpenRunnable onto the UI thread, where run
 * hands them to the activity's viewfinderView so the drawn scan box matches the camera crop.
 */
package com.torvivo.home.self;

import android.graphics.Rect;

class FramingRectRunnable implements Runnable {
    FramingRectRunnable(CameraOpenRunnable cameraOpenRunnable, Rect rect, Rect rectP) {
        outer = cameraOpenRunnable;
        framingRect = rect;
        framingRectInPreview = rectP;
    }

    final CameraOpenRunnable outer;
    final Rect framingRect;
    final Rect framingRectInPreview;

    @Override
    public void run() {
        outer.activity.viewfinderView.setFrame(framingRect,
                framingRectInPreview);
    }
}
