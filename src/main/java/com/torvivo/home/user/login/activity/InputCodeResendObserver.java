package com.torvivo.home.user.login.activity;

import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.base.network.response.JavaObserver;
import com.torvivo.home.util.ToastHelper;

/**
 * A new code is on its way: the timer counts 60 seconds down again and blocks a further resend.
 */
class InputCodeResendObserver extends JavaObserver<String> {
	final InputCodeActivity activity;

	InputCodeResendObserver(InputCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String data) {
		LoadingDialogUtil.dismiss();
		activity.timerRunning = true;
		activity.smsPresenter.start(activity.tvTimer, "60000", "4");
	}

	@Override
	public void onFailure(Throwable e, String message) {
		LoadingDialogUtil.dismiss();
		ToastHelper.INSTANCE.show(activity, message);
	}
}
