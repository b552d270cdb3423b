package com.torvivo.home.login;

import cn.jiguang.verifysdk.api.AuthPageEventListener;

/**
 * Listener for auth page events; it keeps the activity but reacts to none.
 */
class CodeLoginAuthPageListener extends AuthPageEventListener {
    final CodeLoginActivity activity;

    CodeLoginAuthPageListener(CodeLoginActivity codeLoginActivity) {
        this.activity = codeLoginActivity;
    }

    @Override
    public void onEvent(int cmd, String msg) {
        // Auth page events are ignored.
    }
}
