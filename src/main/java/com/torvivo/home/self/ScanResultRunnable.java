/*
 * Passes one candidate point from ResultPointCallbackImpl to the activity's viewfinderView on the
 * UI thread, reaching the activity through the callback's DecodeTask as outer.outer.
 */
package com.torvivo.home.self;

class ScanResultRunnable implements Runnable {
    ScanResultRunnable(ResultPointCallbackImpl resultPointCallback, com.google.zxing.ResultPoint point) {
        outer = resultPointCallback;
        result = point;
    }

    final ResultPointCallbackImpl outer;
    final com.google.zxing.ResultPoint result;

    @Override
    public void run() {
        outer.outer.activity.viewfinderView.addResultPoint(result);//把扫描到的二维码每一帧的特征点传进入绘框
    }
}
