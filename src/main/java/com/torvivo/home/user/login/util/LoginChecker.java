package com.torvivo.home.user.login.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.torvivo.home.common.util.UserSession;

/**
 * Signed in means a token is saved (the login screens save it on success).
 */
public class LoginChecker {

    // Named, not referenced, so that this check builds before the screens it opens do.
    private static final String LOGIN = "com.torvivo.home.login.NewLoginActivity";
    private static final String HOME = "com.torvivo.home.home.activity.HomeActivity";

    public static boolean isLogin() {
        return !TextUtils.isEmpty(UserSession.getToken());
    }

    public static boolean isLoggedIn() {
        return isLogin();
    }

    public static void toLogin(Context context) {
        context.startActivity(new Intent().setClassName(context, LOGIN));
    }

    /** Opens the home screen when signed in, else the login screen, and closes the caller. */
    public static void check(Context context, Bundle extras) {
        Intent intent = new Intent().setClassName(context, isLogin() ? HOME : LOGIN);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
