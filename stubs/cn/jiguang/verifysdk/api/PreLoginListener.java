// Stands in for JVerification's PreLoginListener (one-click login can't be had here).
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content);
}
