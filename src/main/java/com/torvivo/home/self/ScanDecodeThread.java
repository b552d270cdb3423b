/*
 * Decodes a picked gallery image off the main thread. It takes the first path Matisse returns in
 * the intent, loads a downsampled bitmap, and decodes text from it. It then always hands the
 * outcome, which may be null, to a ScanResultTask on the UI thread, so the activity's fields are
 * only changed there.
 */
package com.torvivo.home.self;

import android.content.Intent;
import android.graphics.Bitmap;

import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;

class ScanDecodeThread extends Thread {
    final PresentScanActivity activity;
    final Intent intent;

    ScanDecodeThread(PresentScanActivity activity, Intent intent) {
        super();
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        // 解析二维码
        String scanResult = null;

        List<String> mPaths = Matisse.obtainPathResult(intent);
        // A null or empty path list, a missing file or a null bitmap all leave scanResult null,
        // which ScanResultTask treats as a failed scan.
        if (mPaths != null && mPaths.size() != 0) {
            File mImageFile = new File(mPaths.get(0));
            if (mImageFile.exists()) {
                Bitmap scanBitmap = PresentScanActivity.decodeSampledBitmap(mImageFile, 612);
                if (scanBitmap != null) {
                    scanResult = PresentScanActivity.decodeText(activity, scanBitmap);
                }
            }
        }

        // 返回扫描结果
        activity.runOnUiThread(new ScanResultTask(this, scanResult));
    }
}
