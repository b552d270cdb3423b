/*
 * Receives Luban compression results for an ID card photo and uploads the file to the side that
 * activity.backUploading selects: the back when true, the front otherwise. If compression fails,
 * it uploads the uncompressed file at filePath instead, so an upload is tried in both cases.
 */
package com.torvivo.home.present.activity;

import com.torvivo.home.logging.AppLogger;

import java.io.File;

import top.zibin.luban.OnCompressListener;

/**
 * 图片压缩监听器
 */
class IdCardImageCompressListener implements OnCompressListener {
    final UpIDCardActivity activity;
    /**
     * Kept from construction for the fallback, since onError supplies no file.
     */
    final String filePath;

    IdCardImageCompressListener(UpIDCardActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(File file) {
        AppLogger.debug("压缩后图片地址：" + file.getAbsolutePath());
        if (activity.backUploading) {
            activity.uploadBackImage(file);
        } else {
            activity.uploadFrontImage(file);
        }
    }

    @Override
    public void onError(Throwable e) {
        File file = new File(filePath);
        AppLogger.debug("压缩失败，上传原图：" + file.getAbsolutePath());
        if (activity.backUploading) {
            activity.uploadBackImage(file);
        } else {
            activity.uploadFrontImage(file);
        }
    }
}
