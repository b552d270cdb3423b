/*
 * Screen where the user enters an SMS code sent to the number passed in the "phone" intent extra.
 * onCreate binds the views and then runs initData, which shows the number, installs the code-entry
 * callback and starts a countdown shown in the timer view. While timerRunning is true, taps on the
 * timer are ignored; onCountdownFinished clears the flag, so a tap then resends the code.
 * Submission is blocked unless canSubmit is true. Both network calls show a loading dialog and
 * pass the result to an observer built with this activity.
 */
package com.torvivo.home.user.login.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lkx.library.CodeEditView;
import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.CountDownHelper;
import com.torvivo.home.common.util.UserSession;

import java.util.HashMap;
import java.util.Map;

public class InputCodeActivity extends BaseActivity implements CountDownHelper.CountDownListener {
	@BindView(R.id.codeEditView1)
	CodeEditView codeEditView1;
	@BindView(R.id.tv_timer)
	TextView tvTimer;
	@BindView(R.id.tv_phone)
	TextView tvPhone;
	@BindView(R.id.tv_sub_mit)
	TextView tvSubMit;
	String phone;
	String code;
	/**
	 * Set to true when the countdown starts and to false in onCountdownFinished. It blocks resend
	 * taps while the timer runs.
	 */
	boolean timerRunning = false;
	/**
	 * Checked before submitCode; while it is false, taps on the submit view do nothing.
	 */
	boolean canSubmit = false;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_input_code);
		// Binding must come before initData, because initData writes to several bound views at
		// once.
		ButterKnife.bind(this);
		initData();
		setupListeners();
	}

	@BindView(R.id.tv_header_title)
	TextView tvHeaderTitle;

	void initData() {
		phone = getIntent().getStringExtra("phone");
		tvHeaderTitle.setText("");
		tvPhone.setText("我们已向 " + phone + "  发送验证码短信，请查看短信并输入验证码");
		codeEditView1.setOnInputEndCallBack(new InputCodeEndCallback(this));
		// smsPresenter is created here, and onDestroy calls cancel on it, so onDestroy relies on
		// initData having run.
		smsPresenter = new CountDownHelper(this);
		timerRunning = true;
		smsPresenter.start(tvTimer, "60000", "4");
	}

	CountDownHelper smsPresenter;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		smsPresenter.cancel();
	}

	@Override
	public void onCountdownFinished() {
		timerRunning = false;
		tvTimer.setText("重发验证码");
		tvTimer.setTextColor(getResources().getColor(R.color.tv_timer));
	}

	void setupListeners() {
	}

	@OnClick({R.id.ll_back, R.id.tv_timer, R.id.tv_sub_mit})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_timer:
				// Stops the resend request while the countdown is still going.
				if (timerRunning) return;
				sendSmsCode();
				break;
			case R.id.tv_sub_mit:
				if (!canSubmit) return;
				submitCode();
				break;
			case R.id.ll_back:
				finish();
				break;
		}
	}

	void sendSmsCode() {
		LoadingDialogUtil.show(this);
		// Sends the session token and the phone number from the intent. The response is handled by
		// InputCodeResendObserver.
		ApiClient.getApi().sendVerifyCode(UserSession.getToken(), phone)
				.compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new InputCodeResendObserver(this));
	}

	void submitCode() {
		Map<String, Object> map = new HashMap<>();
		map.put("token", UserSession.getToken());
		// The code field is sent as it is currently held; the map carries only the token and this
		// value.
		map.put("code", code);
		LoadingDialogUtil.show(this);
		ApiClient.getApi().submitVerifyCode(map)
				.compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new InputCodeSubmitObserver(this));
	}
}
