/*
 * Puts the server's pay status text into PayResultActivity's tips label, and shows the error
 * message as a toast when the request fails.
 */
package com.torvivo.home.base.pay.activity;

import android.text.TextUtils;

import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

/**
 * The server's pay status of a wash-car order (type 1), shown under the result.
 */
class PayStatusObserver extends JavaObserver<String> {
    private final PayResultActivity activity;

    PayStatusObserver(PayResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String status) {
        // A null or empty status leaves the label's existing text.
        if (!TextUtils.isEmpty(status)) {
            activity.tvTips.setText(status);
        }
    }

    @Override
    public void onFailure(Throwable e, String message) {
        // A failure leaves the label untouched.
        ToastHelper.INSTANCE.show(activity, message);
    }
}
