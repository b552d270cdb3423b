package com.torvivo.home.self;

import android.graphics.Bitmap;

import c.d.b.c_2;
import c.d.b.f.a_2;

import java.util.EnumMap;
import java.util.Map;

/**
 * Each run makes one scan attempt; every miss or rejected result reposts decodeRunnable, so
 * scanning loops until a valid result is handed off.
 */
class DecodeTask implements Runnable {

    private final a_2 decoder;
    private final Map<c.d.b.e_2, Object> decodeHints;
    final PresentScanActivity activity;

    DecodeTask(PresentScanActivity presentScanActivity) {
        activity = presentScanActivity;
        decoder = new a_2();
        decodeHints = new EnumMap<>(c.d.b.e_2.class);
    }

    @Override
    public void run() {
        if (activity.paused) {
            activity.handler.postDelayed(activity.decodeRunnable, 500);
            //暂停时在500ms后再次尝试
        } else {
            activity.cameraManager.requestPreviewFrame(new PreviewFrameListener(this));
        }
    }

    final void decodeFrame(byte[] data) {//对每帧最终进行的解码
        c.d.b.m source = activity.cameraManager.buildLuminanceSource(data);
        c_2 cc = new c_2(new c.d.b.b.j(source));
        try {
            // The map is keyed by the enum, so each frame replaces the previous callback instead
            // of adding another.
            decodeHints.put(c.d.b.e_2.NEED_RESULT_POINT_CALLBACK,
                    new ResultPointCallbackImpl(this));
            c.d.b.q re = decoder.a(cc, decodeHints);
            // Only content accepted by isValidResult is shown; anything else triggers a fresh
            // attempt.
            if (activity.isValidResult(re.b())) {
                int width = source.e();
                int height = source.d();
                // For example, width 640 and source.c() 1280 give 0.5.
                float formatF = (float) width / source.c();
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // The stride equals width, so source.f() must supply at least width*height pixels;
                // for example, 640x480 needs 307200.
                bitmap.setPixels(source.f(), 0, width, 0, 0, width, height);
                activity.runOnUiThread(new ScanResultDisplayRunnable(this, re, bitmap, formatF));
            } else {
                //结果不符合要求，继续扫描
                activity.handler.post(activity.decodeRunnable);
            }
        } catch (Exception re) {
            //没有扫到二维码就进行下一次二维码，防止闪退
            activity.handler.post(activity.decodeRunnable);
        } finally {
            // decoder.a() runs on every path, success or failure, before the next frame is
            // decoded.
            decoder.a();
        }
    }
}
