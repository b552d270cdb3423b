/*
 * Decides where the splash screen goes once the user request finishes. A user without a name is
 * sent to CompleteUserInfoActivity, while a named user or any failure goes to HomeActivity. The
 * splash activity finishes in every case.
 */
package com.torvivo.home.login;

import android.content.Intent;
import android.text.TextUtils;

import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.home.home.activity.SplashActivity;
import com.torvivo.home.user.userinfo.bean.UserBean;
import com.torvivo.home.base.network.response.JavaObserver;

class SplashUserObserver extends JavaObserver<UserBean> {

    final SplashActivity activity;

    SplashUserObserver(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserBean userBean) {
        if (TextUtils.isEmpty(userBean.getName())) {
            Intent intent = new Intent(activity, CompleteUserInfoActivity.class);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, HomeActivity.class);
            activity.startActivity(intent);
        }
        // Finishing removes the splash screen, so going back does not return to it.
        activity.finish();
    }

    @Override
    public void onFailure(Throwable e, String errorMsg) {
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }


}
