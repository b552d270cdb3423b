package com.torvivo.home.login;

import android.text.TextUtils;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.user.userinfo.bean.UserBean;
import com.torvivo.home.util.ToastHelper;

/**
 * Fills the profile form with the user's info. The avatar URL is kept in avatarUrl, which the
 * submit requires, so an unchanged avatar is sent back as it is.
 */
class UserInfoLoadCallback extends JavaObserver<UserBean> {
  final UserInfoActivity activity;

  UserInfoLoadCallback(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(UserBean user) {
    LoadingDialogUtil.dismiss();
    if (user == null) {
      return;
    }
    activity.etUserName.setText(user.getName());
    activity.tvGender.setText(user.getSex());
    activity.tvBirthday.setText(user.getBirthday());
    activity.tvAddress.setText(user.getAddress());
    if (!TextUtils.isEmpty(user.getImage())) {
      activity.avatarUrl = user.getImage();
      activity.ivStoreLogo.setImageURI(user.getImage());
    }
  }

  @Override
  public void onFailure(Throwable throwable, String message) {
    LoadingDialogUtil.dismiss();
    AppLogger.error("获取用户信息", throwable);
    ToastHelper.INSTANCE.show(activity, message);
  }
}
