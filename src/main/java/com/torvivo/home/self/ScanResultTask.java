/*
 * Applies a decode outcome on the UI thread. A null result only clears the activity's scanning
 * flag. Any text dismisses the loading dialog, stores the text in decodedText and shows the
 * result.
 */
package com.torvivo.home.self;

import com.torvivo.home.base.dialog.LoadingDialogUtil;

class ScanResultTask implements Runnable {
    final ScanDecodeThread owner;
    final String scanResult;

    ScanResultTask(ScanDecodeThread owner, String scanResult) {

        this.owner = owner;
        this.scanResult = scanResult;
    }

    @Override
    public void run() {
        if (scanResult == null) {
            owner.activity.scanning = false;
        } else {
            LoadingDialogUtil.dismiss();
            // 显示结果
            owner.activity.decodedText = scanResult;
            owner.activity.showScanResult();
        }
    }
}
