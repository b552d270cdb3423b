// Stands in for the QQ Connect SDK's QQToken (QQ sign-in can't be had here, so no session is
// ever made): a plain holder of the app id.
package com.tencent.connect.auth;

public class QQToken {
    private final String appId;

    public QQToken(String appId) {
        this.appId = appId;
    }
}
