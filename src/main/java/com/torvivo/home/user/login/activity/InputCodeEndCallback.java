package com.torvivo.home.user.login.activity;

import com.lkx.library.CodeEditView;

/**
 * Keeps the typed code on the screen; submitting is allowed once the whole code is in.
 */
class InputCodeEndCallback implements CodeEditView.inputEndListener {
	final InputCodeActivity activity;

	InputCodeEndCallback(InputCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void input(String text) {
		activity.code = text;
		activity.canSubmit = true;
	}

	@Override
	public void afterTextChanged(String text) {
		activity.code = text;
		activity.canSubmit = false;
	}
}
