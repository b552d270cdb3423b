/*
 * Connects the code-login screen to the verify SDK's auth page callback; the listener keeps a
 * reference to the activity for as long as the listener lives.
 */
package com.torvivo.home.login;

import cn.jiguang.verifysdk.api.AuthPageEventListener;

import com.torvivo.home.user.phonelogin.CodeLoginActivity;

public class CodeLoginAuthPageListener extends AuthPageEventListener {
    final CodeLoginActivity activity;

    public CodeLoginAuthPageListener(CodeLoginActivity codeLoginActivity) {
        this.activity = codeLoginActivity;
    }

    @Override
    public void onEvent(int cmd, String msg) {
        // Auth page events are ignored.
    }
}
