/*
 * Runs the app-update check: checkVersion shows an optional loading dialog and sends a GET version
 * request, and VersionCheckListener parses the reply. The static fields are shared with that
 * listener, which sets forceUpdate and remoteVersion, closes loadingDialog and calls callback.
 * When an update is due, the listener calls configureDownload before handing back the dialog data,
 * so the download settings and the version dialog are in place first. The callback and cancel
 * listener are read only when the reply is handled, so they must be set before then.
 */
package com.torvivo.home.util.d;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.core.http.HttpRequestMethod;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.android.tu.loadingdialog.LoadingDailog;
import com.torvivo.home.DebugFlags;
import com.torvivo.home.R;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.util.AppConfig;

public class UpdateManager {

    private static LoadingDailog.Builder loadingBuilder;
    static LoadingDailog loadingDialog;
    static UpdateCallback callback;
    public static DownloadBuilder downloadBuilder;
    private static OnCancelListener cancelListener;
    /**
     * Set from the reply's mandatory_update flag and read when configureDownload builds the
     * version dialog listener.
     */
    static boolean forceUpdate = false;
    /**
     * Newest version name from the server; an empty value means no update is offered.
     */
    static String remoteVersion = "";

    public static void checkVersion(Context context, boolean showDailog) {
        // In debug builds no check runs and the callback is never told.
        if (DebugFlags.debugEnabled) {
            return;
        }
        loadingBuilder = new LoadingDailog.Builder(context);
        loadingBuilder.setCancelable(true);
        loadingBuilder.setShowMessage(false);
        loadingBuilder.setCancelOutside(false);
        // The dialog is created even when it is not shown, because the listener calls isShowing on
        // it.
        loadingDialog = loadingBuilder.create();
        if (showDailog) {
            loadingDialog.show();
        }

        downloadBuilder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestUrl("https://app.example/api/Renovate/Home")
                .setRequestMethod(HttpRequestMethod.GET)
                .request(new VersionCheckListener(context));

        // Starts the request; its result arrives later in VersionCheckListener.
        downloadBuilder.executeMission(context);
    }

    static void configureDownload(Context context) {
        // Dismiss failures are ignored so the download setup below always runs.
        try {
            LoadingDialogUtil.dismiss();
        } catch (Exception ignored) { }
        //下载配置
        downloadBuilder.setShowNotification(true);
        downloadBuilder.setShowDownloadingDialog(true);
        downloadBuilder.setCustomDownloadingDialogListener(createDownloadingDialogListener());
        downloadBuilder.setForceRedownload(true);
        downloadBuilder.setShowDownloadFailDialog(true);

        downloadBuilder.setNotificationBuilder(createNotification(context));
        // Captures the current forceUpdate value, so that field must already hold the parsed
        // reply.
        downloadBuilder.setCustomVersionDialogListener(createVersionDialogListener(forceUpdate));
        String downloadDir = AppConfig.getAppCacheDir();
        // An empty cache directory leaves the library's default download path in place.
        if (!TextUtils.isEmpty(downloadDir)) {
            downloadBuilder.setDownloadAPKPath(downloadDir);
        }
        if (cancelListener != null) {
            downloadBuilder.setOnCancelListener(cancelListener);
        }
    }

    public static void setCallback(UpdateCallback listener) {
        callback = listener;
    }

    public interface UpdateCallback {
        void onComplete();
    }

    public static void setOnCancelListener(OnCancelListener cancel) {
        UpdateManager.cancelListener = cancel;
    }


    private static NotificationBuilder createNotification(Context context){
        return NotificationBuilder.create()
                .setRingtone(true)
                .setIcon(R.mipmap.ic_launcher)
                .setTicker("正在下载...")
                .setContentTitle(context.getString(R.string.scan_killer))
                .setContentText(context.getString(R.string.app_update_text));
    }


    private static CustomVersionDialogListener createVersionDialogListener(boolean force) {
        return (context, versionBundle) -> createVersionDialog(context, versionBundle, force);
    }

    private static Dialog createVersionDialog(Context context, UIData versionBundle, boolean force) {
        BaseDialog versionDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.vendor_alert_dialog_app_update);
        TextView textView = versionDialog.findViewById(R.id.tv_app_update_message);
        TextView tvVersion = versionDialog.findViewById(R.id.tv_app_new_version);
        tvVersion.setText("V" + remoteVersion);
        TextView rlAppUpdateClose = versionDialog.findViewById(R.id.tv_app_update_close);
        // For a forced update the close view is hidden, and the dialog also refuses cancel and
        // outside touches.
        if (force) {
            rlAppUpdateClose.setVisibility(View.GONE);
        } else {
            rlAppUpdateClose.setVisibility(View.VISIBLE);
        }
        // Without UI data the message view keeps the layout's own text.
        if (versionBundle != null) {
            textView.setText(versionBundle.getContent());
        }
        versionDialog.setCanceledOnTouchOutside(false);
        versionDialog.setCancelable(false);
        return versionDialog;
    }

    private static CustomDownloadingDialogListener createDownloadingDialogListener() {
        return new DownloadingDialogListener();
    }
}
