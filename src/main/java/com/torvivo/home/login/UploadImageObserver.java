package com.torvivo.home.login;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class UploadImageObserver extends JavaObserver<String> {
  final UserInfoActivity activity;

  UploadImageObserver(UserInfoActivity activity) {
    this.activity = activity;
  }

  //上传图片
  @Override
  public void onSuccess(String img_url) {
    // A null URL only closes the loading dialog. avatarUrl, which submitUserInfo requires, is set only from a
    // non-null response, and the preview shows the same remote URL.
    LoadingDialogUtil.dismiss();
    if (img_url != null) {
      AppLogger.debug("上传成功:" + img_url);
      activity.avatarUrl = img_url;
      activity.ivStoreLogo.setImageURI(img_url);
    }
  }

  @Override
  public void onFailure(Throwable throwable, String message) {
    LoadingDialogUtil.dismiss();
    AppLogger.error("图片上传失败", throwable);
    ToastHelper.INSTANCE.show(activity, message);
  }
}
