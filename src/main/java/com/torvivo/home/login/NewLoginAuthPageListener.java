/*
 * Connects the new login screen to the verify SDK's auth page callback while holding a reference
 * to that activity.
 */
package com.torvivo.home.login;

import cn.jiguang.verifysdk.api.AuthPageEventListener;

class NewLoginAuthPageListener extends AuthPageEventListener {
    final NewLoginActivity activity;

    NewLoginAuthPageListener(NewLoginActivity newLoginActivity) {
        this.activity = newLoginActivity;
    }

    @Override
    public void onEvent(int cmd, String msg) {
        // Auth page events are ignored.
    }
}
