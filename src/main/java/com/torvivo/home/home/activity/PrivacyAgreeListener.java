package com.torvivo.home.home.activity;

import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.home.dialog.YszcDialog;

/**
 * Answer of the splash's privacy dialog: agreeing saves the consent and starts the countdown;
 * declining closes the app's start screen.
 */
class PrivacyAgreeListener implements YszcDialog.AgreementListener {
    final SplashActivity activity;

    PrivacyAgreeListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgree() {
        UserSession.setPrivacyAgreed(true);
        activity.startCountDown();
    }

    @Override
    public void onCancel() {
        activity.finish();
    }
}
