/*
 * Password login screen: a phone field and a password field drive two icons and a login control,
 * and a login tap posts an encrypted-password request through ApiClient and hands the result to
 * AliasLoginObserver. Each phone edit recomputes phoneValid, which the click handler checks before
 * calling login, so the control is only restyled, never disabled. Other taps clear the phone,
 * toggle password masking, start a WeChat authorisation request, open web pages, or move to
 * ForgotActivity or LoginRegisterActivity. ButterKnife wires views and handlers in onCreate
 * through the matching _ViewBinding class.
 */
package com.torvivo.home.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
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
import com.torvivo.home.util.AppConfig;
import com.torvivo.home.util.DeviceUtil;
import com.torvivo.home.util.EncryptUtil;
import com.torvivo.home.util.PhoneUtil;
import com.torvivo.home.util.ToastHelper;

import java.util.HashMap;
import java.util.Map;

public class AccountPasswordActivity extends BaseActivity {

    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.iv_pw_hide)
    ImageView ivPwHide;
    @BindView(R.id.tv_login_register)
    TextView tvLoginRegister;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * Whether the password is shown as plain text. Only the no-argument onViewClicked changes it,
     * and it starts false, so the first tap on the eye icon unmasks.
     */
    private Boolean passwordVisible = false;


    /**
     * Result of the last refreshLoginButton check. The login tap reads this value instead of
     * checking the phone again.
     */
    boolean phoneValid = false;

    /**
     * Trims the phone, checks it with PhoneUtil.isValidMobile, and sets both phoneValid and the
     * login control's background from that one result. Leading and trailing spaces are dropped
     * before the check.
     */
    void refreshLoginButton() {
        String phone = etPhone.getText().toString().trim();
        if (PhoneUtil.isValidMobile(phone)) {
            phoneValid = true;
            tvLoginRegister.setBackgroundResource(R.drawable.shape_login_btn_bg);
        } else {
            phoneValid = false;
            tvLoginRegister.setBackgroundResource(R.drawable.shape_login_btn_disable);
        }

    }

    @OnTextChanged(value = R.id.et_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChangedPhone(Editable s) {
        // Clearing the field through iv_close fires this watcher again, which hides the icon and
        // reruns the phone check.
        if (s.length() > 0) {
            ivClose.setVisibility(View.VISIBLE);
        } else {
            ivClose.setVisibility(View.GONE);
        }
        refreshLoginButton();
    }

    @OnTextChanged(value = R.id.et_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChangedCode(Editable s) {
        // Despite the name, this watches the password field and shows the eye toggle only while a
        // password is entered.
        if (s.length() > 0) {
            ivPwHide.setVisibility(View.VISIBLE);
        } else {
            ivPwHide.setVisibility(View.GONE);
        }
    }

    /**
     * Login does not check the phone again, so callers rely on phoneValid. An empty trimmed
     * password stops with a toast before the loading dialog appears. Otherwise the password goes
     * through EncryptUtil.encrypt, and the user agent, IMEI and version come from DeviceUtil.
     */
    void login() {
        String phone = etPhone.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastHelper.INSTANCE.show(AccountPasswordActivity.this, "");
            return;
        }
        LoadingDialogUtil.show(AccountPasswordActivity.this, "");
        Map<String, String> map = new HashMap<>();
        map.put("userPhone", phone);
        map.put("password", EncryptUtil.encrypt(password));
        map.put("userAgent", DeviceUtil.getUserAgent());
        map.put("imei", DeviceUtil.getImei(AccountPasswordActivity.this));
        map.put("version", DeviceUtil.getVersion());
        ApiClient.getInstance().loginCarOwner(map)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new AliasLoginObserver(AccountPasswordActivity.this, phone));
    }


    public void wechatLogin() {
        // The app-wide login type is written before the install check, so it changes even when the
        // method returns early.
        AppConfig.LOGIN_TYPE = "LOGIN";
        IWXAPI wxApi = WXAPIFactory.createWXAPI(AccountPasswordActivity.this, "", true);
        wxApi.registerApp("");
        if (!wxApi.isWXAppInstalled()) {
            ToastHelper.INSTANCE.show(AccountPasswordActivity.this, "");
            return;
        } else {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "none";
            wxApi.sendReq(req);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_password);
        // Binding must follow setContentView, because the binder looks up every view by id and
        // throws if one is missing.
        ButterKnife.bind(this);
    }


    /**
     * iv_pw_hide is listed but has no case, so it falls to default. Its visible effect comes from
     * the no-argument onViewClicked.
     */
    @OnClick({R.id.tv_login_register, R.id.tv_register, R.id.iv_close, R.id.iv_pw_hide, R.id.tv_back, R.id.tv_forgot, R.id.tv_wechat_login, R.id.tv_agreement, R.id.tv_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_register:
                if (!phoneValid) {
                    return;
                }
                login();
                break;
            case R.id.tv_register:
            // Register and back both open the code login screen and finish this one, so the two
            // screens replace each other instead of stacking.
            case R.id.tv_back:
                startActivity(new Intent(AccountPasswordActivity.this, LoginRegisterActivity.class));
                finish();
                break;
            case R.id.iv_close:
                // Setting the text fires afterTextChangedPhone, which hides this icon and
                // refreshes phoneValid.
                etPhone.setText("");
                break;
            case R.id.tv_forgot:
                startActivity(new Intent(AccountPasswordActivity.this, ForgotActivity.class));
                break;
            case R.id.tv_agreement:
                startActivity(new Intent(AccountPasswordActivity.this, AgentWebViewActivity.class)
                        .putExtra("url", "")
                        .putExtra("header", ""));
                break;
            case R.id.tv_privacy:
                startActivity(new Intent(AccountPasswordActivity.this, AgentWebViewActivity.class)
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

    @OnClick(R.id.iv_pw_hide)
    public void onViewClicked() {
        // Resetting the selection to the text length keeps the cursor at the end after the
        // transformation changes. For example, a 6-character password puts the cursor at index 6.
        if (passwordVisible) {
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            etPassword.setSelection(etPassword.getText().length());
            passwordVisible = false;
            ivPwHide.setImageResource(R.mipmap.ic_eye_close);
        } else {
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            etPassword.setSelection(etPassword.getText().length());
            passwordVisible = true;
            ivPwHide.setImageResource(R.mipmap.ic_eye_show);
        }
    }
}
