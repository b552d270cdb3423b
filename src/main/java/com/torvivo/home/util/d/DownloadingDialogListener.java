/*
 * Supplies the version-check library with the custom dialog shown while an update downloads, and
 * refreshes that dialog with progress. The library asks for the dialog first and later passes it
 * back to updateUI.
 */
package com.torvivo.home.util.d;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;

final class DownloadingDialogListener implements CustomDownloadingDialogListener {

    @Override
    public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
        BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.dialog_download);
        baseDialog.setCancelable(false);
        baseDialog.setCanceledOnTouchOutside(false);
        return baseDialog;
    }
    @Override
    public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
        // Relies on the dialog_download layout holding both of these views. The label text is
        // formatted from a string resource with the progress value.
        TextView tvProgress = dialog.findViewById(R.id.tv_progress);
        ProgressBar progressBar = dialog.findViewById(R.id.progress_bar);
        progressBar.setProgress(progress);
        tvProgress.setText(MyApplication.getInstance().getString(R.string.versionchecklib_progress, progress));
    }
}
