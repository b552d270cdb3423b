// Stands in for JVerification's JVerificationInterface (one-click login through the carrier can't
// be had here): sign-in fails. checkVerifyEnable answers true (a carrier network is present), so the
// callers go on to ask; init reports code 8004; preLogin and loginAuth report code 2016 ("the
// current network does not support verification"). Callbacks run at once, on the caller's thread.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    private static final String UNSUPPORTED = "当前网络环境不支持认证";

    public static void setDebugMode(boolean debug) {}

    public static void init(Context context, RequestCallback<String> callback) {
        callback.onResult(8004, "init failed: one-click login is not available here");
    }

    public static boolean checkVerifyEnable(Context context) {
        return true;
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        listener.onResult(2016, UNSUPPORTED);
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        listener.onResult(2016, UNSUPPORTED, "");
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {}
}
