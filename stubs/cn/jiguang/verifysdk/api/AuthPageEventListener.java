// Stands in for JVerification's AuthPageEventListener (one-click login can't be had here, so no
// auth page opens and no event is sent).
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
