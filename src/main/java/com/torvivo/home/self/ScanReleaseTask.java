/*
 * Stops scanning on the activity: it closes the camera driver, drops every pending handler
 * callback and message, and then quits the decode thread.
 */
package com.torvivo.home.self;

class ScanReleaseTask implements Runnable {
    final PresentScanActivity activity;

    ScanReleaseTask(PresentScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 关闭摄像头
        activity.cameraManager.closeDriver();
        // 清空消息队列
        activity.handler.removeCallbacksAndMessages(null);
        activity.decodeThread.quit();
    }
}
