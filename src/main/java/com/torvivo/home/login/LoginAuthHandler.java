/*
 * Handles a message that carries an authorization result map. On message 2 it wraps the map in
 * AuthResult. When both the status and the result code match the expected values, it passes the
 * auth code to the activity's loginByWechatCode; otherwise it shows a toast and logs the result.
 * Other message codes are ignored.
 */
package com.torvivo.home.login;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.login.qq.AuthResult;
import com.torvivo.home.util.ToastHelper;

import java.util.Map;

class LoginAuthHandler extends Handler {

    final LoginActivity activity;

    LoginAuthHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 2) {
            @SuppressWarnings("unchecked")
            AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
            String resultStatus = authResult.getResultStatus();

            // 授权成功
            if (TextUtils.equals(resultStatus, "") && TextUtils.equals(authResult.getResultCode(),
                    "")) {
                ToastHelper.INSTANCE.show(activity,
                        "");

                String authCode = authResult.getAuthCode();
                AppLogger.debug("" + authCode);
                activity.loginByWechatCode(authCode);
            } else {
                // 其他状态值则为授权失败
                ToastHelper.INSTANCE.show(activity,
                        "");
                AppLogger.debug("" + authResult.toString());
            }
        }
    }
}
