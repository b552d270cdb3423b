// Stands in for CheckVersionLib v2 (com.allenliu.versionchecklib), not served: executeMission GETs the
// request URL (on the host of the torvivo.server setting, when set) with OkHttp and hands the answer (or the failure) to the listener on the main thread;
// when the listener offers an update, the custom version dialog is shown. Nothing is downloaded or
// installed: the dialog's commit and cancel views (ids versionchecklib_version_dialog_commit /
// _cancel, when the layout has them) close it, cancel also tells the OnCancelListener.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadBuilder {
    private final String requestUrl;
    private final RequestVersionListener listener;
    private CustomVersionDialogListener versionDialogListener;
    private OnCancelListener onCancelListener;

    DownloadBuilder(String requestUrl, RequestVersionListener listener) {
        this.requestUrl = requestUrl;
        this.listener = listener;
    }

    public DownloadBuilder setShowNotification(boolean showNotification) {
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean showDownloadingDialog) {
        return this;
    }

    public DownloadBuilder setCustomDownloadingDialogListener(CustomDownloadingDialogListener listener) {
        return this;
    }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        return this;
    }

    public DownloadBuilder setShowDownloadFailDialog(boolean showDownloadFailDialog) {
        return this;
    }

    public DownloadBuilder setNotificationBuilder(NotificationBuilder notificationBuilder) {
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        versionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setDownloadAPKPath(String downloadAPKPath) {
        return this;
    }

    public DownloadBuilder setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    public void executeMission(Context context) {
        Handler main = new Handler(Looper.getMainLooper());
        // The app's torvivo.server setting, when set, is the host of the check, as for its backends.
        String server = System.getProperty("torvivo.server");
        HttpUrl url = HttpUrl.get(requestUrl);
        if (server != null) {
            HttpUrl base = HttpUrl.get(server);
            url = url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        }
        new OkHttpClient().newCall(new Request.Builder().url(url).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onRequestVersionFailure(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                boolean ok = response.isSuccessful();
                main.post(() -> {
                    if (!ok) {
                        listener.onRequestVersionFailure(body);
                        return;
                    }
                    UIData data = listener.onRequestVersionSuccess(body);
                    if (data != null && versionDialogListener != null) {
                        showVersionDialog(versionDialogListener.getCustomVersionDialog(context, data));
                    }
                });
            }
        });
    }

    private void showVersionDialog(Dialog dialog) {
        Context context = dialog.getContext();
        View commit = dialog.findViewById(context.getResources().getIdentifier("versionchecklib_version_dialog_commit", "id", context.getPackageName()));
        View cancel = dialog.findViewById(context.getResources().getIdentifier("versionchecklib_version_dialog_cancel", "id", context.getPackageName()));
        if (commit != null) {
            commit.setOnClickListener(v -> dialog.dismiss());
        }
        if (cancel != null) {
            cancel.setOnClickListener(v -> dialog.cancel());
        }
        dialog.setOnCancelListener(d -> {
            if (onCancelListener != null) {
                onCancelListener.onCancel();
            }
        });
        dialog.show();
    }
}
