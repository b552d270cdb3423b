/*
 * Receives the outcome of compressing one chosen photo with Luban. Whether compression succeeds or
 * fails, it passes a file to CommentOrderActivity.uploadImage, so the upload chain continues in
 * both cases.
 */
package com.torvivo.home.work.bookingfixcar.activity;

import com.torvivo.home.logging.AppLogger;

import java.io.File;

import top.zibin.luban.OnCompressListener;

class CompressCallback implements OnCompressListener {
    final CommentOrderActivity activity;
    final String filePath;

    CompressCallback(CommentOrderActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public void onStart() {
        // 压缩开始前调用，可以在方法内启动 loading UI
    }

    @Override
    public void onSuccess(File file) {
        // 压缩成功后调用，返回压缩后的图片文件
        AppLogger.debug("压缩后图片地址：" + file.getAbsolutePath());
        activity.uploadImage(file);
    }

    @Override
    public void onError(Throwable e) {
        // 当压缩过程出现问题时调用
        File originFile = new File(filePath);
        activity.uploadImage(originFile);
    }
}
