/*
 * Handles the String reply of a network call made from PresentScanActivity. Both paths first
 * dismiss the loading dialog and end with finish(), so the scan screen closes whatever the
 * outcome; success opens ChangeIdResultActivity first, while failure shows the message s.
 */
package com.torvivo.home.self;

import android.content.Intent;

import com.torvivo.home.R;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.self.changeid.ChangeIdResultActivity;
import com.torvivo.home.util.view.StringUtils;

class ChangeIdObserver extends JavaObserver<String> {
    ChangeIdObserver(PresentScanActivity presentScanActivity) {
        activity = presentScanActivity;
    }

    final PresentScanActivity activity;

    @Override
    public void onSuccess(String s) {
        LoadingDialogUtil.dismiss();
        // Started before finish(), so the result screen takes the place of the scanner and going
        // back from it does not return to scanning.
        Intent intent = new Intent(activity.context, ChangeIdResultActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onFailure(Throwable throwable, String s) {
        LoadingDialogUtil.dismiss();
        // A message containing 已被使用 gets R.mipmap.ic_changid_wrong as the third argument instead of 0, and s must
        // be non-null or contains throws.
        if (s.contains("已被使用")) {
            StringUtils.showMessage(activity.context, s, R.mipmap.ic_changid_wrong);
        } else {
            StringUtils.showMessage(activity.context, s, 0);
        }
        activity.finish();
    }
}
