/*
 * Handles the outcome of an ID-card submission request. Either outcome closes the message screen
 * and, if it is still alive, the upload screen, then opens a result screen: the success screen
 * with extra "enter" set to "0", or the failure screen after a toast.
 */
package com.torvivo.home.present.activity;

import android.content.Intent;

import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

    class IdCardSubmitObserver extends JavaObserver<String> {
            final IdCardMessageActivity activity;

            IdCardSubmitObserver(IdCardMessageActivity activity) {
                    super();
                    this.activity = activity;
                }

            @Override
            public void onSuccess(String data) {
                // finish only schedules the close, so startActivity on the same activity below
                // still works.
                activity.finish();
                // The static upload-screen instance may be null or already destroyed, so finish is
                // called only on a live one.
                if (UpIDCardActivity.instance != null && !UpIDCardActivity.instance.isDestroyed()) {
                    UpIDCardActivity.instance.finish();
                }
                activity.startActivity(new Intent(activity.context, RealNameResulActivity.class).putExtra("enter", "0"));
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                // The server's error text is shown first because this screen closes right after.
                ToastHelper.INSTANCE.show(activity.context, errorMsg);
                activity.finish();
                if (UpIDCardActivity.instance != null && !UpIDCardActivity.instance.isDestroyed()) {
                    UpIDCardActivity.instance.finish();
                }
                activity.startActivity(new Intent(activity.context, RealNameResulFActivity.class));
            }
    }
