/*
 * Handles the exchange-code request result for ChangeIdActivity. Both outcomes first dismiss the
 * loading dialog the activity showed. Success opens ChangeIdResultActivity, and failure shows the
 * server's message.
 */
package com.torvivo.home.self.changeid;

import android.content.Intent;

import com.torvivo.home.R;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.view.StringUtils;

class ChangeIdObserver extends JavaObserver<String> {
    final ChangeIdActivity activity;

    ChangeIdObserver(ChangeIdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String message) {
        LoadingDialogUtil.dismiss();
        Intent intent = new Intent(activity.mContext, ChangeIdResultActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onFailure(Throwable e, String message) {
        LoadingDialogUtil.dismiss();
        // A message containing 已被使用 (already used) is shown with the wrong-code icon; every other
        // failure passes 0 as the icon.
        if (message.contains("已被使用")) {
            StringUtils.showMessage(activity.mContext, message, R.mipmap.ic_changid_wrong);
        }else {
            StringUtils.showMessage(activity.mContext, message, 0);
        }
    }
}
