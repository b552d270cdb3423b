/*
 * Handles the profile response that follows a QQ login. It adds the open id, access token and
 * expiry saved by QqLoginHelper.LoginListener to the returned JSON, then hands the JSON and a
 * matching TokenInfo to the owner's callback. Errors and cancellations pass straight through to
 * the same callback.
 */
package com.torvivo.home.login.qq;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

class QqLoginListener implements IUiListener {
    final QqLoginHelper.LoginListener loginListener;

    QqLoginListener(QqLoginHelper.LoginListener listener) {
        this.loginListener = listener;
    }

    @Override
    public void onComplete(Object o) {
        try {
            // The SDK's response object is changed in place under the keys open_id, access_token
            // and expires_in. If a put fails, onError is called instead of onTokenReceived.
            JSONObject json = (JSONObject)o;
            json.put("open_id", loginListener.openId);
            json.put("access_token", loginListener.accessToken);
            json.put("expires_in", loginListener.expiresIn);
            loginListener.helper.callback.onTokenReceived(json, loginListener.helper.new TokenInfo(
                    loginListener.openId
                    , loginListener.accessToken
                    , loginListener.expiresIn
            ));
        }
        catch (JSONException e) {
            loginListener.helper.callback.onError(new UiError(-99999, e.toString(), "获取OpenId异常"));
        }
    }

    @Override
    public void onError(UiError uiError) {
        loginListener.helper.callback.onError(uiError);
    }

    @Override
    public void onCancel() {
        loginListener.helper.callback.onLoginCancel();
    }
}
