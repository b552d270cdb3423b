/*
 * Runs the QR decode loop for PresentScanActivity one frame at a time. Each run either posts
 * activity.decodeRunnable again after 500 ms while the activity is paused, or asks cameraManager
 * for a single preview frame, which PreviewFrameListener passes to decodeFrame. decodeFrame
 * decodes that frame with one reused QRCodeReader; a result accepted by activity.isValidResult
 * goes to the UI thread in a ScanResultDisplayRunnable together with a thumbnail, and a rejected
 * result or any exception posts decodeRunnable again, so the loop continues until a result is
 * accepted.
 */
package com.torvivo.home.self;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.EnumMap;
import java.util.Map;

class DecodeTask implements Runnable {

    private final QRCodeReader decoder;
    /**
     * Reused for every frame; it is an EnumMap keyed by hint type, so it holds at most one value
     * per hint.
     */
    private final Map<com.google.zxing.DecodeHintType, Object> decodeHints;
    final PresentScanActivity activity;

    DecodeTask(PresentScanActivity presentScanActivity) {
        activity = presentScanActivity;
        decoder = new QRCodeReader();
        decodeHints = new EnumMap<>(com.google.zxing.DecodeHintType.class);
    }

    @Override
    public void run() {
        if (activity.paused) {
            activity.handler.postDelayed(activity.decodeRunnable, 500);
            //暂停时在500ms后再次尝试
        } else {
            // Only one frame is requested per run; the next request comes from decodeFrame posting
            // decodeRunnable again.
            activity.cameraManager.requestPreviewFrame(new PreviewFrameListener(this));
        }
    }

    final void decodeFrame(byte[] data) {//对每帧最终进行的解码
        com.google.zxing.PlanarYUVLuminanceSource source = activity.cameraManager.buildLuminanceSource(data);
        BinaryBitmap cc = new BinaryBitmap(new com.google.zxing.common.HybridBinarizer(source));
        try {
            // A new callback is made for each frame, and put replaces the previous one under the
            // same key, so the map does not grow.
            decodeHints.put(com.google.zxing.DecodeHintType.NEED_RESULT_POINT_CALLBACK,
                    new ResultPointCallbackImpl(this));
            com.google.zxing.Result re = decoder.decode(cc, decodeHints);
            if (activity.isValidResult(re.getText())) {
                int width = source.getThumbnailWidth();
                int height = source.getThumbnailHeight();
                // For example, width 640 and source.getWidth() 1280 give 0.5.
                float formatF = (float) width / source.getWidth();
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // The stride equals width, so source.renderThumbnail() must supply at least width*height pixels;
                // for example, 640x480 needs 307200.
                bitmap.setPixels(source.renderThumbnail(), 0, width, 0, 0, width, height);
                activity.runOnUiThread(new ScanResultDisplayRunnable(this, re, bitmap, formatF));
            } else {
                //结果不符合要求，继续扫描
                activity.handler.post(activity.decodeRunnable);
            }
        } catch (Exception re) {
            //没有扫到二维码就进行下一次二维码，防止闪退
            activity.handler.post(activity.decodeRunnable);
        } finally {
            // decoder.reset() runs on every path, success or failure, before the next frame is
            // decoded.
            decoder.reset();
        }
    }
}
