/*
 * Receives the result of compressing a picked image and hands a file to the profile activity's
 * onImageReady in both outcomes. On success it passes the compressed file.
 */
package com.torvivo.home.login;

import com.torvivo.home.logging.AppLogger;

import java.io.File;

import top.zibin.luban.OnCompressListener;

class CompleteUserInfoCompressCallback implements OnCompressListener {
    final CompleteUserInfoActivity activity;
    final String imagePath;

    @Override
    public void onStart() {
    }

    CompleteUserInfoCompressCallback(CompleteUserInfoActivity completeUserInfoActivity, String imagePath) {
        this.activity = completeUserInfoActivity;
        // imagePath is read only by the fallback in onError.
        this.imagePath = imagePath;
    }

    @Override
    public void onSuccess(File file) {
        AppLogger.debug("压缩后图片地址：" + file.getAbsolutePath());
        this.activity.onImageReady(file);
    }

    @Override
    public void onError(Throwable e) {
        // Fall back to the uncompressed image.
        File originFile = new File(this.imagePath);
        this.activity.onImageReady(originFile);
    }
}
