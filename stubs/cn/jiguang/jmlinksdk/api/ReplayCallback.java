// Stands in for JMLink's ReplayCallback (the deep-link service can't be had here).
package cn.jiguang.jmlinksdk.api;

public interface ReplayCallback {
    void onSuccess();

    void onFailed();
}
