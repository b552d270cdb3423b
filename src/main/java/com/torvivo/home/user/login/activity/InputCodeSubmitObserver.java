package com.torvivo.home.user.login.activity;

import android.app.Activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

/**
 * The server accepted the code: the screen closes with RESULT_OK; otherwise its message is shown.
 */
class InputCodeSubmitObserver extends JavaObserver<String> {
	final InputCodeActivity activity;

	InputCodeSubmitObserver(InputCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String data) {
		LoadingDialogUtil.dismiss();
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}

	@Override
	public void onFailure(Throwable e, String message) {
		LoadingDialogUtil.dismiss();
		ToastHelper.INSTANCE.show(activity, message);
	}
}
