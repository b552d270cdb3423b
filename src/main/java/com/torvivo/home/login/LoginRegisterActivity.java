/*
 * Code-based login and registration screen. A valid phone allows requesting a code through
 * sendCarOwnerSmsCode, and the phone and entered code are then posted through registerCarOwner.
 * Phone edits recompute phoneValid and restyle both the code and login controls, while codeSent
 * blocks repeat code requests until CountDownHelper reports onCountdownFinished. onCreate binds
 * views, starts a version check and creates the timer, which onDestroy cancels. Other taps clear
 * the phone, switch to AccountPasswordActivity, open web pages or start a WeChat authorisation
 * request.
 */
package com.torvivo.home.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.CountDownHelper;
import com.torvivo.home.util.AppConfig;
import com.torvivo.home.util.DeviceUtil;
import com.torvivo.home.util.PhoneUtil;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.util.d.UpdateManager;

import java.util.HashMap;
import java.util.Map;

public class LoginRegisterActivity extends BaseActivity implements CountDownHelper.CountDownListener {


    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_login_register)
    TextView tvLoginRegister;

    boolean phoneValid = false;
    /**
     * While true, code taps are ignored, and refreshButtons keeps the code control styled active
     * even when the phone is invalid. onCountdownFinished resets it.
     */
    boolean codeSent = false;
    /**
     * Created in onCreate with this activity as its listener; onDestroy relies on it being set.
     */
    CountDownHelper codeTimer;

    /**
     * Called once per onCreate, after binding. It passes false to the version check and registers
     * a callback and a cancel listener on the static UpdateManager.
     */
    private void initVersionCheck() {
        UpdateManager.checkVersion(LoginRegisterActivity.this, false);
        UpdateManager.setCallback(() -> {
            new Handler().postDelayed(() -> {
            }, 1000);
        });
        UpdateManager.setOnCancelListener(() -> {
        });
    }

    @OnTextChanged(value = R.id.et_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChangedPhone(Editable s) {
        if (s.length() > 0) {
            ivClose.setVisibility(View.VISIBLE);
        } else {
            ivClose.setVisibility(View.GONE);
        }
        refreshButtons();
    }

    /**
     * Left empty on purpose: the code field is read only when login is tapped.
     */
    @OnTextChanged(value = R.id.et_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChangedCode(Editable s) {

    }

    @Override
    public void onCountdownFinished() {
        codeSent = false;
        refreshButtons();
        tvCode.setText("");
    }

    /**
     * No check here; the tv_code case has already required phoneValid and no pending code. Only
     * the trimmed phone is sent, and RegisterCodeObserver receives this activity.
     */
    void sendCode() {
        String phone = etPhone.getText().toString().trim();
        LoadingDialogUtil.show(LoginRegisterActivity.this, "");

        Map<String, String> map = new HashMap<>();
        map.put("userPhone", phone);

        ApiClient.getInstance().sendCarOwnerSmsCode(map)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new RegisterCodeObserver(LoginRegisterActivity.this));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_register);
        ButterKnife.bind(this);
        initVersionCheck();
        // The timer is created after binding, because onCountdownFinished later writes to tvCode.
        codeTimer = new CountDownHelper(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onCreate always creates codeTimer, so it is never null here.
        codeTimer.cancel();
    }

    @OnClick({R.id.tv_code, R.id.iv_close, R.id.tv_password_login, R.id.tv_login_register, R.id.tv_wechat_login, R.id.tv_agreement, R.id.tv_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                // A code request needs a valid phone and no earlier request still counting down.
                if (!phoneValid || codeSent) {
                    return;
                }
                sendCode();
                break;
            case R.id.tv_login_register:
                if (!phoneValid) {
                    return;
                }
                login();
                break;
            case R.id.tv_password_login:
                // Switching to the password screen finishes this one; the password screen's back
                // and register taps do the reverse.
                startActivity(new Intent(LoginRegisterActivity.this, AccountPasswordActivity.class));
                finish();
                break;
            case R.id.iv_close:
                etPhone.setText("");
                break;
            case R.id.tv_agreement:
                startActivity(new Intent(LoginRegisterActivity.this, AgentWebViewActivity.class)
                        .putExtra("url", "")
                        .putExtra("header", ""));
                break;
            case R.id.tv_privacy:
                startActivity(new Intent(LoginRegisterActivity.this, AgentWebViewActivity.class)
                        .putExtra("url", "")
                        .putExtra("header", ""));
                break;
            case R.id.tv_wechat_login:
                wechatLogin();
                break;
            default:
                break;
        }
    }

    /**
     * Example: with a valid phone, both controls get the active background. If the phone is then
     * edited to something invalid while codeSent is true, login turns disabled but the code
     * control stays active. With codeSent false, both turn disabled.
     */
    void refreshButtons() {
        String phone = etPhone.getText().toString().trim();
        if (PhoneUtil.isValidMobile(phone)) {
            phoneValid = true;
            tvLoginRegister.setBackgroundResource(R.drawable.shape_login_btn_bg);
            tvCode.setBackgroundResource(R.drawable.shape_login_btn_bg);
        } else {
            phoneValid = false;
            tvLoginRegister.setBackgroundResource(R.drawable.shape_login_btn_disable);
            if (codeSent) {
                tvCode.setBackgroundResource(R.drawable.shape_login_btn_bg);
            } else {
                tvCode.setBackgroundResource(R.drawable.shape_login_btn_disable);
            }
        }
    }

    /**
     * Unlike the password screen, the code goes out as typed under the password key, with type set
     * to 1, and the request goes to registerCarOwner. An empty trimmed code stops with a toast
     * before the loading dialog appears.
     */
    void login() {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastHelper.INSTANCE.show(LoginRegisterActivity.this, "");
            return;
        }
        LoadingDialogUtil.show(LoginRegisterActivity.this, "");
        Map<String, String> map = new HashMap<>();
        map.put("userPhone", phone);
        map.put("password", code);
        map.put("type", "1");
        map.put("userAgent", DeviceUtil.getUserAgent());
        map.put("imei", DeviceUtil.getImei(LoginRegisterActivity.this));
        map.put("version", DeviceUtil.getVersion());
        ApiClient.getInstance().registerCarOwner(map)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new RegisterLoginObserver(LoginRegisterActivity.this, phone));
    }

    public void wechatLogin() {

        // The app-wide login type is written before the install check, so it changes even when the
        // method returns early.
        AppConfig.LOGIN_TYPE = "LOGIN";
        IWXAPI wxApi = WXAPIFactory.createWXAPI(LoginRegisterActivity.this, "", true);
        wxApi.registerApp("");
        if (!wxApi.isWXAppInstalled()) {
            ToastHelper.INSTANCE.show(LoginRegisterActivity.this, "");
            return;
        } else {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "none";
            wxApi.sendReq(req);
        }
    }
}
