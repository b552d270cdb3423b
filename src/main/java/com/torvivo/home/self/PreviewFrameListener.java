/*
 * Forwards each preview frame's bytes to DecodeTask.decodeFrame and ignores the Camera argument;
 * DecodeTask.run registers a new listener for each frame it requests.
 */
package com.torvivo.home.self;

import android.hardware.Camera;

class PreviewFrameListener implements Camera.PreviewCallback {
    PreviewFrameListener(DecodeTask decodeTask) {
        outer = decodeTask;
    }

    final DecodeTask outer;

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        //每当有新的预览帧从相机传过来时都回调这个方法
        outer.decodeFrame(data);
    }
}
