/*
 * Receives auth-page events from the Jiguang verify SDK for LoginActivity, but onEvent is empty,
 * so it ignores every event.
 */
package com.torvivo.home.login;

import cn.jiguang.verifysdk.api.AuthPageEventListener;

class AuthPageListener extends AuthPageEventListener {

    final LoginActivity activity;

    AuthPageListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEvent(int cmd, String msg) {
    }
}
