/*
 * Opens PresentActivity from the home screen once a request succeeds, passing the id captured at
 * construction under the extra key "Id". The response text is ignored. A failure only closes the
 * loading dialog, so the user stays on the home screen with no message.
 */
package com.torvivo.home.home.activity;

import android.content.Intent;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.present.activity.PresentActivity;

class PresentNavigateObserver extends JavaObserver<String> {
    final HomeActivity activity;

    final String id;

    PresentNavigateObserver(HomeActivity activity, String id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onSuccess(String s) {
        LoadingDialogUtil.dismiss();
        Intent intentPresent = new Intent(activity, PresentActivity.class);
        intentPresent.putExtra("Id", id);
        activity.startActivity(intentPresent);
    }

    @Override
    public void onFailure(Throwable t, String failMessage) {
        LoadingDialogUtil.dismiss();
    }
}
