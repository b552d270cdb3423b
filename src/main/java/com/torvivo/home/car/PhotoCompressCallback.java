/*
 * Receives Luban's compression outcome for one photo and hands a file to
 * WriteRefundReasonActivity.uploadImage in both cases, so a compression error does not stop the
 * upload loop.
 */
package com.torvivo.home.car;

import com.torvivo.home.logging.AppLogger;

import java.io.File;

import top.zibin.luban.OnCompressListener;

class PhotoCompressCallback implements OnCompressListener {
  final WriteRefundReasonActivity activity;

  final String filePath;

  PhotoCompressCallback(WriteRefundReasonActivity activity, String filePath) {
    this.activity = activity;
    this.filePath = filePath;
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onSuccess(File compressedFile) {
    AppLogger.debug("压缩后图片地址："+compressedFile.getAbsolutePath());
    activity.uploadImage(compressedFile);
  }

  @Override
  public void onError(Throwable e) {
    // Falls back to the uncompressed original at the path given to the constructor.
    File originFile = new File(filePath);
    activity.uploadImage(originFile);
  }
}
