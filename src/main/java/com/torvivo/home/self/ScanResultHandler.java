/*
 * Stores the decoded text in activity.scanResult and then routes on it: one fixed string goes to
 * handleActivityCode, a second fixed string goes to handleCenterActivityCode, and any other text,
 * including null, goes to handleOtherCode. The text is stored before branching so that each
 * handler can read it from the activity.
 */
package com.torvivo.home.self;

class ScanResultHandler implements Runnable {
    ScanResultHandler(PresentScanActivity presentScanActivity, com.google.zxing.Result scanResult) {
        activity = presentScanActivity;
        result = scanResult;
    }

    final PresentScanActivity activity;
    final com.google.zxing.Result result;

    @Override
    public void run() {
        activity.scanResult = result.getText();

        if ("budaohuaxia?torvivo&activity".equals(activity.scanResult)) {
            try {
                activity.handleActivityCode();
            } catch (Exception e) {
                //忽略异常
            }
        } else if ("budaohuaxia?torvivo&activity&zhongxin".equals(activity.scanResult)) {
            activity.handleCenterActivityCode();
        } else {
            activity.handleOtherCode();
        }
    }
}
