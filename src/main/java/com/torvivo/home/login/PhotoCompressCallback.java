/*
 * Luban calls back either onSuccess or onError, and both paths end in
 * UserInfoActivity.uploadAvatar, so an upload always follows whichever way compression goes;
 * onStart does nothing.
 */
package com.torvivo.home.login;

import com.torvivo.home.logging.AppLogger;

import java.io.File;

import top.zibin.luban.OnCompressListener;

/**
 * Uploads the compressed avatar; when compression fails, the original file is uploaded instead.
 */
class PhotoCompressCallback implements OnCompressListener {
  final UserInfoActivity activity;

  /**
   * The originally picked file, used only by onError.
   */
  final String filePath;

  PhotoCompressCallback(UserInfoActivity activity, String filePath) {
    this.activity = activity;
    this.filePath = filePath;
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onSuccess(File compressedFile) {
    AppLogger.debug("压缩后图片地址：" + compressedFile.getAbsolutePath());
    activity.uploadAvatar(compressedFile);
  }

  @Override
  public void onError(Throwable e) {
    activity.uploadAvatar(new File(filePath));
  }
}
