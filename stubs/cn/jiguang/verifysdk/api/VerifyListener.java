// Stands in for JVerification's VerifyListener (one-click login can't be had here).
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
