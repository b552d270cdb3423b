/*
 * Receives candidate points from the QR decoder while a frame is being decoded and sends each one
 * to the UI thread in a ScanResultRunnable.
 */
package com.torvivo.home.self;

class ResultPointCallbackImpl implements com.google.zxing.ResultPointCallback {
    ResultPointCallbackImpl(DecodeTask decodeTask) {
        outer = decodeTask;
    }

    final DecodeTask outer;

    @Override
    public void foundPossibleResultPoint(com.google.zxing.ResultPoint point) {
        //扫描到的二维码每一帧都回调这个方法，调用viewfinderView的addPossibleResultPoint方法
        outer.activity.runOnUiThread(new ScanResultRunnable(this, point));
    }
}
