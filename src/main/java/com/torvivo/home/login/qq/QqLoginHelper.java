/*
 * Drives a QQ login through the Tencent SDK and reports the result to the owning activity. The
 * constructor casts its owner to Context, Activity and QqLoginCallback, so the owner must be all
 * three. login starts the SDK flow with the shared LoginListener, and the owner must forward its
 * onActivityResult here for the SDK to deliver the result. On success the listener stores openid,
 * access_token and expires_in, then requests the user profile through QqLoginListener, which calls
 * onTokenReceived. Errors and cancellations go to the callback's other methods.
 */
package com.torvivo.home.login.qq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"FieldCanBeLocal"})
public class QqLoginHelper {
    private Context context;
    private Activity activity;
    QqLoginCallback callback;
    private Tencent mTencent;
    private String appId;
    private LoginListener listener;
    private UserInfo userInfoClient;

    public QqLoginHelper(String appId, Object owner) {
        this.appId = appId;
        this.context = (Context)owner;
        this.activity = (Activity) owner;
        this.callback = (QqLoginCallback) owner;
        initTencent();
    }

    private void initTencent() {
        listener = new LoginListener();
        // createInstance runs only when no Tencent instance exists yet, while the listener is
        // replaced on every call.
        if (mTencent == null) {
            mTencent = Tencent.createInstance(appId, this.context);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Without this forwarding the SDK's login result never reaches LoginListener, so no
        // callback fires.
        Tencent.onActivityResultData(requestCode, resultCode, data, listener);
    }

    public void login() {
        // If a session is still valid, the helper logs out and calls itself again, so that a new
        // login runs instead of reusing the old session.
        if (!mTencent.isSessionValid()){
            mTencent.login(activity, "all", listener);
        } else {
            mTencent.logout(context);
            login();
        }
    }

    // This single listener handles the login step. It keeps openId, accessToken and expiresIn,
    // which QqLoginListener reads later when it builds the callback result.
    class LoginListener implements IUiListener {
        // outer helper, reached from QqLoginListener
        final QqLoginHelper helper = QqLoginHelper.this;
        String openId;
        String accessToken;
        String expiresIn;

        private LoginListener() {
        }

        @Override
        public void onComplete(Object o) {
            // The fields are reset first so a failed parse cannot leave values from an earlier
            // login. If any of the three is still null afterwards, the profile request is skipped.
            openId = null;
            accessToken = null;
            expiresIn = null;
            parseToken(o);
            if (openId == null || accessToken == null || expiresIn == null) {
                return;
            }
            requestUserInfo();
        }

        @Override
        public void onError(UiError uiError) {
            callback.onError(uiError);
        }

        @Override
        public void onCancel() {
            callback.onLoginCancel();
        }

        /* 初始化openId和Token */
        private void parseToken(Object object) {
            // Expects a JSONObject with openid, access_token and expires_in. Any missing key
            // throws JSONException, which is reported through callback.onError; the token is
            // pushed into mTencent only after all three keys have been read.
            JSONObject jsonResponse = (JSONObject) object;
            try {
                openId = jsonResponse.getString("openid");
                accessToken = jsonResponse.getString("access_token");
                expiresIn = jsonResponse.getString("expires_in");
                mTencent.setOpenId(openId);
                mTencent.setAccessToken(accessToken, expiresIn);
            }
            catch (JSONException e) {
                callback.onError(new UiError(-99999, e.toString(), "初始化OpenId和Token失败"));
            }
        }

        /* 获取用户数据 */
        private void requestUserInfo() {
            // Reads the token that parseToken set on mTencent, so this must run only after a
            // successful parse. The UserInfo client is kept in a field while the profile request
            // runs.
            QQToken info = mTencent.getQQToken();
            userInfoClient = new UserInfo(context, info);
            userInfoClient.getUserInfo(new QqLoginListener(this));
        }
    }

    /* 回调 */
    public interface QqLoginCallback {
        /**
         * The owner receives local parse failures here as well as SDK errors. onTokenReceived gets
         * the profile JSON with the token fields added, plus the same values as a TokenInfo.
         */
        void onError(UiError uiError);
        void onTokenReceived(JSONObject jsonObject, TokenInfo tokenInfo);
        void onLoginCancel();
    }

    /* TokenInfo */
    public class TokenInfo {
        public String openId;
        public String accessToken;
        public String expiresIn;
        public TokenInfo(String openId, String accessToken, String expiresIn) {
            this.openId = openId;
            this.accessToken = accessToken;
            this.expiresIn = expiresIn;
        }
    }
}
