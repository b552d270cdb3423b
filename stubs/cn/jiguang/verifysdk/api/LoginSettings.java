// Stands in for JVerification's LoginSettings (one-click login can't be had here).
package cn.jiguang.verifysdk.api;

public class LoginSettings {
    public void setAutoFinish(boolean autoFinish) {}

    public void setTimeout(int timeout) {}

    public void setAuthPageEventListener(AuthPageEventListener listener) {}
}
