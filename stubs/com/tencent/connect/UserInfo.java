// Stands in for the QQ Connect SDK's UserInfo (the QQ user service can't be had here):
// getUserInfo reports onError to its listener at once.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {
    public UserInfo(Context context, QQToken token) {}

    public void getUserInfo(IUiListener listener) {
        listener.onError(new UiError(-1, "the QQ user service is not available here", null));
    }
}
