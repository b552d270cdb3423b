/*
 * Luban compression callback for WriteCommentActivity. Whichever way compression ends,
 * activity.uploadPhoto receives a file: the compressed output on success, or the original path on
 * error.
 */
package com.torvivo.home.car;

import com.torvivo.home.logging.AppLogger;

import java.io.File;

import top.zibin.luban.OnCompressListener;

class ImageCompressCallback implements OnCompressListener {
    final WriteCommentActivity activity;
    final String imagePath;

    ImageCompressCallback(WriteCommentActivity activity, String path) {
        this.activity = activity;
        this.imagePath = path;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
        AppLogger.debug("压缩后图片地址：" + file.getAbsolutePath());
        // The compressed file is uploaded instead of the original at imagePath.
        activity.uploadPhoto(file);
    }

    // Compression failed: upload the original image instead
    @Override
    public void onError(Throwable e) {
        File imgFile = new File(imagePath);
        activity.uploadPhoto(imgFile);
    }

}
