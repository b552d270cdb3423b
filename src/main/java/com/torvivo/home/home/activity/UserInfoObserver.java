/*
 * Handles the user-info reply on the home screen. It records the user id and saves the phone under
 * both the ALIAS and USER_PHONE keys. It then starts or stops location tracking from how many
 * wash-car jobs are waiting or in progress. On failure it closes the loading dialog, logs the
 * error and shows a toast.
 */
package com.torvivo.home.home.activity;

import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.user.userinfo.bean.UserBean;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

class UserInfoObserver extends JavaObserver<UserBean> {
    final HomeActivity activity;

    UserInfoObserver(HomeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSuccess(UserBean bean) {
        activity.setUserId(bean.getId());
        MyApplication.appHelper.put("ALIAS", bean.getIphone());
        MyApplication.appHelper.put("USER_PHONE", bean.getIphone());
        // For example, 2 waiting plus 1 working gives 3, which turns tracking on.
        int count = bean.getWaitWashCar() + bean.getWashCarWorking();
        // The locating flag stops repeated replies from calling startLocation again while tracking
        // is already running.
        if (count != 0 && !activity.locating) {
            activity.locating = true;
            activity.startLocation();
        } else if (count == 0) {
            if (activity.locating) {
                if (activity.locationClient != null) {
                    activity.locationClient.stopLocation();
                }
            }
            activity.locating = false;
        }
    }

    @Override
    public void onFailure(Throwable t, String failMessage) {
        LoadingDialogUtil.dismiss();
        AppLogger.error("获取用户信息:", t);
        ToastHelper.INSTANCE.show(activity, failMessage);
    }
}
