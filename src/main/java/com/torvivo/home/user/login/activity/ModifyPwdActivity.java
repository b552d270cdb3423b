/*
 * Changes the password using an SMS code sent to the session's phone number. A tap on tv_send
 * requests a code unless sending is true. A tap on tv_sure runs submit, which checks the inputs in
 * order and then calls verifySmsCode. That call gives its observer the phone number. resetPassword
 * sends the phone number and the new password to updatePassword; submit stores the new password in
 * the newPassword field.
 */
package com.torvivo.home.user.login.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.UserSession;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码
 */
public class ModifyPwdActivity extends BaseActivity {


	@BindView(R.id.ll_back)
	LinearLayout llBack;
	@BindView(R.id.re_button)
	ImageView reButton;
	@BindView(R.id.tv_header_title)
	TextView tvHeaderTitle;

	@BindView(R.id.et_sms_code)
	EditText etSmsCode;
	@BindView(R.id.tv_send)
	TextView tvSend;
	@BindView(R.id.et_pwd)
	EditText etPwd;
	@BindView(R.id.et_pwd_again)
	EditText etPwdAgain;
	@BindView(R.id.tv_sure)
	TextView tvSure;
	Integer countdown = 60;
	/**
	 * Checked on tv_send taps; while it is true, a wait toast is shown instead of sending a new
	 * request.
	 */
	Boolean sending = false;
	/**
	 * Both helpers are built with this activity when the instance is constructed, before onCreate
	 * runs.
	 */
	Handler handler = new ModifyPwdHandler(this);
	Runnable countdownTask = new ModifyPwdCountdownRunnable(this);
	String newPassword;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2131493187);
		ButterKnife.bind(this);
		initTitle();
	}

	@OnClick({R.id.ll_back, R.id.tv_send, R.id.tv_sure})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_send:
				if (sending) {
					ToastHelper.INSTANCE.show(this, "请耐心等待");
					return;
				}
				// Requests the code for the phone stored in the session, not for a number typed on
				// this screen.
				requestSmsCode(UserSession.getPhone());
				break;
			case R.id.tv_sure:
				submit();
				break;
			case R.id.ll_back:
				finish();
				break;
		}
	}

	private void submit() {
		// Stored in a field instead of a local variable, so it is still available after submit
		// returns.
		newPassword = etPwd.getText().toString();
		String pwd2 = etPwdAgain.getText().toString();
		String sms = etSmsCode.getText().toString();
		// Checks in this order: code empty, password empty, password under 6 characters, second
		// entry empty or different. For example, "abc12" stops at the length check, and "abc123"
		// confirmed as "abc124" stops at the mismatch.
		if (TextUtils.isEmpty(sms)) {
			ToastHelper.INSTANCE.show(this, "验证码不能为空 ");
			return;
		} else if (TextUtils.isEmpty(newPassword)) {
			ToastHelper.INSTANCE.show(this, "请输入密码");
			return;
		} else if (newPassword.length() < 6) {
			ToastHelper.INSTANCE.show(this, "密码长度最低6位数");
			return;
		} else if (TextUtils.isEmpty(pwd2) || !pwd2.equals(newPassword)) {
			ToastHelper.INSTANCE.show(this, "两次输入的密码不一致");
			return;
		} else {
			// Reached only when every check has passed; no request is sent before this point.
			verifySmsCode(UserSession.getPhone(), sms);
		}
	}

	/**
	 * Sends the phone and password as a map under "userPhone" and "password".
	 * ModifyPwdResetObserver handles the reply.
	 */
	final void resetPassword(String userPhone, String password) {
		Map<String, String> map = new HashMap<>();
		map.put("userPhone", userPhone);
		map.put("password", password);
		ApiClient.getApi().updatePassword(map).
				compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new ModifyPwdResetObserver(this));
	}

	/**
	 * 初始化标题栏
	 */
	private void initTitle() {
		tvHeaderTitle.setText("修改密码");
	}

	private void requestSmsCode(String phone) {
		LoadingDialogUtil.show(ModifyPwdActivity.this, "请求中");
		ApiClient.getApi().requestPasswordBack(phone)
				.compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new ModifyPwdSmsObserver(this));
	}

	private void verifySmsCode(final String userPhone, String code) {
		LoadingDialogUtil.show(ModifyPwdActivity.this, "验证中");
		ApiClient.getApi().verifyPasswordCode(userPhone, code)
				.compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new ModifyPwdCheckCodeObserver(this, userPhone));
	}

}
