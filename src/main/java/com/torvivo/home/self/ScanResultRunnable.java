package com.torvivo.home.self;

/**
 * Posted to the UI thread, because viewfinderView is a view and should only be touched there.
 */
class ScanResultRunnable implements Runnable {
    ScanResultRunnable(ResultPointCallbackImpl resultPointCallback, c.d.b.s point) {
        outer = resultPointCallback;
        result = point;
    }

    final ResultPointCallbackImpl outer;
    final c.d.b.s result;

    @Override
    public void run() {
        outer.outer.activity.viewfinderView.addPossibleResultPoint(result);//把扫描到的二维码每一帧的特征点传进入绘框
    }
}
