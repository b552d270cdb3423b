/*
 * Opens and configures the camera for PresentScanActivity through its shared cameraManager and
 * surfaceHolder, then starts the scan loop. The framing rectangles go to the UI thread through
 * FramingRectRunnable, an autofocus task is queued on the activity's handler only for the auto or
 * macro focus modes, and decodeRunnable is posted last. An IOException or RuntimeException from
 * any of these steps is logged and closes the activity.
 */
package com.torvivo.home.self;

import android.graphics.Rect;
import android.hardware.Camera;
import android.util.Log;

import java.io.IOException;

class CameraOpenRunnable implements Runnable {
    CameraOpenRunnable(PresentScanActivity presentScanActivity) {
        activity = presentScanActivity;
    }

    final PresentScanActivity activity;

    @Override
    public void run() {
        try {
            //打开并配置相机
            Camera camera = activity.cameraManager.openDriver(activity.surfaceHolder, !PresentScanActivity.disableContinuousAutofocus);
            //在相机管理器中获取裁剪后的预览图像的封闭矩形
            Rect rect = activity.cameraManager.getFramingRect();
            Rect rectP = activity.cameraManager.getFramingRectInPreview();
            // 找到扫描界面中央的扫描框按照实际图像与预览的比率得出的框的大小
            activity.runOnUiThread(new FramingRectRunnable(this, rect, rectP));
            String mode = camera.getParameters().getFocusMode();
            // 只有自动或微距对焦模式需要手动触发对焦
            boolean r = "auto".equals(mode) || "macro".equals(mode);
            if (r) {
                activity.handler.post(activity.new AutoFocusRunnable(camera));
            }
            // Posted after the autofocus task on the same handler, so decoding is started only
            // once the camera is open and configured.
            activity.handler.post(activity.decodeRunnable);
        } catch (IOException ioe) {
            Log.i("problem opening camera", ioe.toString());
            activity.finish();
        } catch (RuntimeException e) {
            Log.i("problem opening camera", e.toString());
            activity.finish();
        }
    }
}
