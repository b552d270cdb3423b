/*
 * Carries a decoded result, its thumbnail bitmap and the thumbnail scale factor from DecodeTask to
 * the UI thread, where run passes all three unchanged to activity.handleResult.
 */
package com.torvivo.home.self;

import android.graphics.Bitmap;

class ScanResultDisplayRunnable implements Runnable {
    ScanResultDisplayRunnable(DecodeTask decodeTask, com.google.zxing.Result scanResult, Bitmap bitmap, float scaleFactor) {
        outer = decodeTask;
        result = scanResult;
        thumbnail = bitmap;
        thumbnailScaleFactor = scaleFactor;
    }

    final DecodeTask outer;

    final Bitmap thumbnail;
    final com.google.zxing.Result result;
    /**
     * Equals the thumbnail width divided by source.getWidth(), as computed in decodeFrame.
     */
    final float thumbnailScaleFactor;

    @Override
    public void run() {
        outer.activity.handleResult(result,
                thumbnail,
                thumbnailScaleFactor);
    }
}
