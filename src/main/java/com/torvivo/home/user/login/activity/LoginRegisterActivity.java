/*
 * Login and registration screen for a phone number plus an SMS code, with links to password login,
 * WeChat sign-in and the agreement pages. Every edit to the phone field runs
 * afterTextChangedPhone, which shows or hides the clear icon and calls updateButtonState to
 * recompute phoneValid and both button backgrounds. onCountdownFinished clears codeCountingDown
 * and runs the same update. The code button requests an SMS only when the phone is valid and no
 * countdown is running. The login button sends the phone, the code and device details, and an
 * observer built with this activity handles the reply.
 */
package com.torvivo.home.user.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torvivo.home.R;
import com.torvivo.home.base.activity.AgentWebViewActivity;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.CountDownHelper;
import com.torvivo.home.util.DeviceUtil;
import com.torvivo.home.util.PhoneUtil;
import com.torvivo.home.util.AppConfig;

import java.util.HashMap;
import java.util.Map;
import com.torvivo.home.login.AccountPasswordActivity;

/**
 * Handles clicks and text changes for the login/register screen; onCreate binds the views and
 * creates the countdown helper that onDestroy cancels.
 */
public class LoginRegisterActivity extends BaseActivity implements CountDownHelper.CountDownListener {
	@BindView(2131296544)
	EditText etPhone;
	@BindView(R.id.iv_close)
	ImageView ivClose;
	@BindView(R.id.tv_code)
	TextView tvCode;
	@BindView(R.id.et_code)
	EditText etCode;
	@BindView(R.id.tv_login_register)
	TextView tvLoginRegister;
	/**
	 * Recomputed on every phone edit by updateButtonState; both the code and login taps check it.
	 */
	boolean phoneValid = false;
	/**
	 * Blocks new SMS requests while it is true, and keeps the code button's active background even
	 * if the phone becomes invalid.
	 */
	boolean codeCountingDown = false;

	@OnTextChanged(value = 2131296544, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	public void afterTextChangedPhone(Editable s) {
		// Shows the clear icon only when there is text. For example, deleting the last digit gives
		// length 0, so the icon is set to GONE.
		if (s.length() > 0) {
			ivClose.setVisibility(View.VISIBLE);
		} else {
			ivClose.setVisibility(View.GONE);
		}
		updateButtonState();
	}

	CountDownHelper presenter;

	@Override
	public void onCountdownFinished() {
		// The flag must be cleared before updateButtonState runs, so the code button's background
		// follows phone validity again.
		codeCountingDown = false;
		updateButtonState();
		tvCode.setText("获取验证码");
	}

	@OnTextChanged(value = R.id.et_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	public void afterTextChangedCode(Editable s) {
	}

	void requestSmsCode() {
		String phone = etPhone.getText().toString().trim();
		LoadingDialogUtil.show(this, "请求中");
		Map<String, String> map = new HashMap<>();
		map.put("userPhone", phone);
		ApiClient.getApi().sendCarOwnerSmsCode(map)
				.compose(RxSchedulers.getInstance().applySchedulers()).
				subscribe(new LoginRegisterSmsObserver(this));
	}


	void updateButtonState() {
		String currentPhone = etPhone.getText().toString().trim();
		// With a valid phone, both buttons get 2131230882. With an invalid phone, the login button
		// gets 2131230850. The code button then gets 2131230850, or keeps 2131230882 if a
		// countdown is still running.
		if (PhoneUtil.isValidMobile(currentPhone)) {
			phoneValid = true;
			tvLoginRegister.setBackgroundResource(2131230882);
			tvCode.setBackgroundResource(2131230882);
		} else {
			phoneValid = false;
			tvLoginRegister.setBackgroundResource(2131230850);
			if (!codeCountingDown) {
				tvCode.setBackgroundResource(2131230850);
			} else {
				tvCode.setBackgroundResource(2131230882);
			}
		}
	}

	@OnClick({R.id.tv_code, R.id.iv_close, R.id.tv_password_login, R.id.tv_login_register, R.id.iv_login_wechat,
			R.id.tv_user_agreement, R.id.tv_privacy_policy, R.id.killmitersTv})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_code:
				// Does nothing for an invalid number or while a countdown runs, so repeat taps
				// send no duplicate requests.
				if (!phoneValid || codeCountingDown) return;
				requestSmsCode();
				break;
			case R.id.iv_close:
				// Setting empty text fires afterTextChangedPhone, which hides the icon and resets
				// phoneValid to false.
				etPhone.setText("");
				break;
			case R.id.tv_password_login:
				startActivity(new Intent(this, AccountPasswordActivity.class));
				// The activity finishes after starting password login, so this screen does not
				// stay under it.
				finish();
				break;
			case R.id.tv_login_register:
				if (!phoneValid) return;
				login();
				break;
			case R.id.iv_login_wechat:
				loginWithWechat();
				break;
			case R.id.tv_user_agreement:
				startActivity(new Intent(this, AgentWebViewActivity.class)
						.putExtra("url", "http://yh.example").putExtra("header", "用户协议"));
				break;
			case R.id.tv_privacy_policy:
				startActivity(new Intent(this, AgentWebViewActivity.class)
						.putExtra("url", "http://ys.example").putExtra("header", "隐私政策"));
				break;
			case R.id.killmitersTv:
				finish();
				break;
		}
	}

	void login() {
		String phone = etPhone.getText().toString().trim();
		String pwd = etCode.getText().toString().trim();
		// An empty or whitespace-only code shows a toast and sends no request.
		if (TextUtils.isEmpty(pwd)) {
			ToastHelper.INSTANCE.show(LoginRegisterActivity.this, "请输入验证码");
			return;
		}
		LoadingDialogUtil.show(this, "登录中");
		Map<String, String> map = new HashMap<>();
		map.put("userPhone", phone);
		map.put("password", pwd);
		map.put("type", "1");

		// Device details are added alongside the phone, the code and the type before the call.
		map.put("userAgent", DeviceUtil.getUserAgent());
		map.put("imei", DeviceUtil.getImei(this));
		map.put("version", DeviceUtil.getVersion());

		ApiClient.getApi().registerCarOwner(map)
				.compose(RxSchedulers.getInstance().applySchedulers()).
				subscribe(new LoginRegisterLoginObserver(this));
	}

	public void loginWithWechat() {
		AppConfig.LOGIN_TYPE = "LOGIN";
		final IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
		iwxapi.registerApp("YOUR_WECHAT_APP_ID");
		// When WeChat is not installed, the method shows a toast and returns before building any
		// auth request.
		if (!iwxapi.isWXAppInstalled()) {
			ToastHelper.INSTANCE.show(this, "未安装微信客户端");
			return;
		}
		SendAuth.Req req = new SendAuth.Req();
		// Requests the WeChat OAuth user-info scope. The state value comes back unchanged with the
		// auth response.
		req.scope = "snsapi_userinfo";
		req.state = "none";
		iwxapi.sendReq(req);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.mipmap.ic_wallet);
		ButterKnife.bind(this);
		// Created after binding; onDestroy cancels it, so it must exist before any destroy.
		presenter = new CountDownHelper(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		presenter.cancel();
	}
}
