// Stands in for JVerification's RequestCallback (one-click login can't be had here).
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T result);
}
