/*
 * Runs the sign-up screen. Every bound click lands in onViewClicked, which picks an action by view
 * id. Registration goes through submitRegister, which checks the phone, password, repeat and SMS
 * code in a fixed order and stops at the first failure with a toast; only when all pass does it
 * show the loading dialog and call doRegister with the encrypted password. An SMS code request is
 * refused while counting is true; otherwise the phone is checked and requestSmsCode posts it. Each
 * observer that handles a reply is given this activity.
 */
package com.torvivo.home.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.base.activity.AgentWebViewActivity;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.util.EncryptUtil;
import com.torvivo.home.util.PhoneUtil;
import com.torvivo.home.util.ToastHelper;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.iv_hide)
    ImageView ivHide;
    @BindView(R.id.iv_hide_again)
    ImageView ivHideAgain;
    @BindView(R.id.iv_register)
    TextView ivRegister;
    /**
     * Track whether each password field shows plain text; the toggle methods flip them and set the
     * eye icon to match.
     */
    private Boolean passwordVisible = false;
    private Boolean passwordAgainVisible = false;
    @BindView(R.id.tv_forgot_pwd)
    TextView tvForgotPwd;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_send)
    TextView tvSend;
    /**
     * Countdown state for the send-code button: countDown starts at 60 and counting starts false.
     * Both are package-private, so other classes in this package that hold this activity can reach
     * them. In this class only the tv_send click reads counting.
     */
    Integer countDown = 60;
    Boolean counting = false;
    /**
     * Both are created with this activity as their argument when the instance is constructed,
     * before onCreate runs.
     */
    Handler handler = new RegisterHandler(this);
    Runnable countDownTask = new RegisterCountdownRunnable(this);

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_register);
        // Binding must follow setContentView, because the views are looked up in the content just
        // set, and initHeader needs tvHeaderTitle bound.
        ButterKnife.bind(this);
        initHeader();
    }

    private void initHeader() {
        this.tvHeaderTitle.setText("");
    }

    /**
     * Checks stop at the first failure with a toast: empty phone, invalid phone, empty password,
     * password under 6 characters, repeat match, then SMS code. Example: with a valid phone,
     * "abc12" stops at the length check, and "abc123" with the repeat "abc124" reaches the
     * mismatch toast.
     */
    private void submitRegister() {
        String phoneInput = this.etPhone.getText().toString();
        String pwd = this.etPwd.getText().toString();
        String rePwd = this.etPwdAgain.getText().toString();
        String sms_code = this.etSmsCode.getText().toString();
        if (TextUtils.isEmpty(phoneInput)) {
            ToastHelper.INSTANCE.show(this, "请输入手机号码");
            return;
        } else if (!PhoneUtil.isValidMobile(phoneInput)) {
            ToastHelper.INSTANCE.show(this, "手机号格式不正确");
            return;
        } else if (TextUtils.isEmpty(pwd)) {
            ToastHelper.INSTANCE.show(this, "");
            return;
        } else if (pwd.length() < 6) {
            ToastHelper.INSTANCE.show(this, "密码长度最低6位数");
            return;
        } else if (!TextUtils.isEmpty(rePwd) && rePwd.equals(pwd)) {
            if (TextUtils.isEmpty(sms_code)) {
                ToastHelper.INSTANCE.show(this, "验证码不能为空 ");
                return;
            } else {
                // The loading dialog is shown before the request. The password goes through
                // EncryptUtil.encrypt, so doRegister receives the encrypted form.
                LoadingDialogUtil.show(this, "");
                doRegister(phoneInput, EncryptUtil.encrypt(pwd), sms_code);
                return;
            }
        } else {
            ToastHelper.INSTANCE.show(this, "两次输入的密码不一致");
            return;
        }
    }

    @OnClick({R.id.tv_send, R.id.iv_hide, R.id.iv_hide_again, R.id.iv_register, R.id.tv_forgot_pwd, R.id.tv_login, R.id.tv_rule})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_hide /*2131296603*/:
                togglePwdVisible();
                return;
            case R.id.iv_hide_again /*2131296604*/:
                toggleRepeatPwdVisible();
                return;
            case R.id.iv_register /*2131296635*/:
                submitRegister();
                return;
            case R.id.tv_forgot_pwd /*2131297256*/:
                // The forgot-password screen takes this one's place, because finish removes
                // registration from the back stack.
                intent = new Intent(this, ForgotActivity.class);
                startActivity(intent);
                finish();
                return;
            case R.id.tv_login /*2131297285*/:
                finish();
                return;
            case R.id.tv_rule /*2131297381*/:
                intent = new Intent(this, AgentWebViewActivity.class);
                intent.putExtra("url", "");
                intent.putExtra("header", "");
                startActivity(intent);
                return;
            case R.id.tv_send /*2131297392*/:
                // While counting is true, no new code can be requested, and the phone is checked
                // only when counting is false.
                if (this.counting) {
                    ToastHelper.INSTANCE.show(this, "");
                    return;
                }
                String userPhone = this.etPhone.getText().toString();
                if (TextUtils.isEmpty(userPhone)) {
                    ToastHelper.INSTANCE.show(this, "请输入手机号码");
                    return;
                } else if (PhoneUtil.isValidMobile(userPhone)) {
                    requestSmsCode(userPhone);
                    return;
                } else {
                    ToastHelper.INSTANCE.show(this, "手机号格式不正确");
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Switches etPwd between masked and plain text and puts the cursor back at the end after the
     * change. The icon shows pwd_open while the text is visible and pwd_close while it is masked.
     */
    private void togglePwdVisible() {
        if (this.passwordVisible) {
            this.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            this.passwordVisible = false;
            this.etPwd.setSelection(this.etPwd.getText().length());
            this.ivHide.setImageResource(R.mipmap.pwd_close);
            return;
        }
        this.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        this.passwordVisible = true;
        this.etPwd.setSelection(this.etPwd.getText().length());
        this.ivHide.setImageResource(R.mipmap.pwd_open);
    }

    /**
     * Same toggle for the repeat field, using its own flag and icon.
     */
    private void toggleRepeatPwdVisible() {
        if (this.passwordAgainVisible) {
            this.etPwdAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
            this.passwordAgainVisible = false;
            this.etPwdAgain.setSelection(this.etPwdAgain.getText().length());
            this.ivHideAgain.setImageResource(R.mipmap.pwd_close);
            return;
        }
        this.etPwdAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        this.passwordAgainVisible = true;
        this.etPwdAgain.setSelection(this.etPwdAgain.getText().length());
        this.ivHideAgain.setImageResource(R.mipmap.pwd_open);
    }

    /**
     * Shows the loading dialog, then posts the phone under the key userPhone. The shared scheduler
     * transformer sets the threads, and RegisterSendCodeObserver, which receives this activity,
     * handles the reply.
     */
    private void requestSmsCode(String userPhone) {
        LoadingDialogUtil.show(this, "");
        Map<String, String> params = new HashMap<>();
        params.put("userPhone", userPhone);
        ApiService.getApiService()
                .sendCarOwnerSmsCode(params).
                compose(RxSchedulers.getInstance().getSchedulerTransformer()).
                subscribe(new RegisterSendCodeObserver(this));
    }

    /**
     * The password arrives already encrypted from submitRegister. The phone is also handed to
     * RegisterSuccessObserver together with the activity.
     */
    private void doRegister(String userPhone, String password, String smscodeStr) {
        Map<String, String> params = new HashMap<>();
        params.put("userPhone", userPhone);
        params.put("password", password);
        params.put("smscode", smscodeStr);
       ApiService.getApiService()
                .registerCarOwner(params).
                compose(RxSchedulers.getInstance().getSchedulerTransformer()).subscribe(new RegisterSuccessObserver(this, userPhone));
    }
}
