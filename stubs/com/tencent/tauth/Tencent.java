// Stands in for the QQ Connect SDK's Tencent (QQ sign-in can't be had here): sign-in fails. There
// is never a valid session; login reports onError to its listener at once.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public boolean isSessionValid() {
        return false;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onError(new UiError(-1, "QQ sign-in is not available here", null));
        return -1;
    }

    public void logout(Context context) {}

    public void setOpenId(String openId) {}

    public void setAccessToken(String accessToken, String expiresIn) {}

    public QQToken getQQToken() {
        return token;
    }
}
