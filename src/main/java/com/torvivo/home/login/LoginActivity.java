/*
 * Login screen offering phone and password, WeChat, Alipay, QQ and one-tap carrier verification;
 * each login button checks the agreement checkbox, shows a loading dialog and calls an ApiService
 * endpoint whose result goes to a dedicated observer. onCreate binds views, publishes the static
 * instance, reads a deep-link parameter, requests phone-state permission, starts a version check,
 * and shows a non-cancelable agreement dialog until the SECRET preference is set. Results come
 * back through onActivityResult for registration and QQ, onNewIntent for bundles carrying
 * login_code, mHandler for Alipay auth, and the verification SDK callback.
 */
package com.torvivo.home.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import cn.jiguang.jmlinksdk.api.JMLinkAPI;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;

import com.alipay.sdk.app.AuthTask;
import com.tencent.tauth.UiError;
import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.AgentWebViewActivity;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.login.qq.QqLoginHelper;
import com.torvivo.home.util.AppConfig;
import com.torvivo.home.util.DeviceUtil;
import com.torvivo.home.util.EncryptUtil;
import com.torvivo.home.util.PhoneUtil;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.util.d.UpdateManager;
import com.yanzhenjie.permission.AndPermission;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements QqLoginHelper.QqLoginCallback {
    /**
     * Assigned in onCreate and never cleared in this class, so it refers to the most recently
     * created LoginActivity.
     */
    public static LoginActivity instance;

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.iv_hide)
    ImageView ivHide;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.cb_yes)
    CheckBox cbYes;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_private)
    TextView tvPrivate;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.iv_qq)
    ImageView ivQq;

    private Dialog agreementDialog;
    /**
     * Deep-link parameter read in initData; loginWithToken sends it and derives sharingmdId from
     * it.
     */
    String linkParam;
    private QqLoginHelper socialLoginHelper;
    /**
     * True while the password is shown as plain text (HideReturnsTransformationMethod), false
     * while it is masked; onViewClicked() flips it.
     */
    private Boolean passwordHidden = false;

    /**
     * Replaced by a new instance on every wechatLogin call.
     */
    public IWXAPI wxApi;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new LoginAuthHandler(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        instance = this;
        initData();
        setupHelpers();
        String secret = MyApplication.appHelper.getString("SECRET", "");
        // SECRET becomes "AGREE" only when the confirm button in the agreement dialog is tapped,
        // so the dialog comes back on every launch until then.
        if (TextUtils.isEmpty(secret)) {
            getAgreementDialog().show();
        }
    }

    private void initData() {
        linkParam = JMLinkAPI.getInstance().getParam("");
        AppLogger.info("" + linkParam);
        tvHeaderTitle.setText("");
        socialLoginHelper = new QqLoginHelper("", this);
        // The rationale callback resumes the request at once without showing any explanation, and
        // granting the permission runs no code here.
        AndPermission.with(this)
                .permission(Manifest.permission.READ_PHONE_STATE)
                .rationale((context, permissions, executor) -> executor.execute())
                .onGranted(data -> {

                })
                .onDenied(data -> {
                    AndPermission.hasAlwaysDeniedPermission(LoginActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE});
                })
                .start();
    }

    private void setupHelpers() {
        UpdateManager.checkVersion(this, false);
        UpdateManager.setCallback(() -> {
            new Handler().postDelayed(() -> {

            }, 1000);
        }
        );
        UpdateManager.setOnCancelListener(() -> {

        });
    }

    /**
     * Built lazily on the first call and then reused, so a later show() displays the same dialog
     * without inflating it again.
     */
    private Dialog getAgreementDialog() {
        if (agreementDialog == null) {
            agreementDialog = new Dialog(this, R.style.Dialog);
            View v = LayoutInflater.from(this).inflate(R.layout.dialog_use, null);
            TextView title = v.findViewById(R.id.tv_title);
            String text = "您好，感谢您一直以来对示例应用的信任！" +
                    "我们依据最新的监管要求更新了示例应用";
            String t3 = "";
            String t2 = "";
            String t4 = "《用户协议》";
            String t5 = "，特向您说明如下：";

            SpannableString far = new SpannableString(t3);
            SpannableString home = new SpannableString(t4);

            // Each piece gets a span over its whole length; the visible link text is t4, which
            // carries PrivacyPolicySpan.
            far.setSpan(new UserAgreementSpan(this), 0, far.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            home.setSpan(new PrivacyPolicySpan(this), 0, home.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            title.setText(text);
            title.append(far);
            title.append(t2);
            title.append(home);
            title.append(t5);

            // Clickable spans only respond to taps when the TextView uses LinkMovementMethod.
            title.setMovementMethod(LinkMovementMethod.getInstance());
            TextView qx = v.findViewById(R.id.tv_queding);
            // The view with id tv_queding records agreement and only closes the dialog, so the
            // user stays on the login screen.
            qx.setOnClickListener(v12 -> {
                MyApplication.appHelper.put("SECRET", "AGREE");
                agreementDialog.dismiss();
            });
            TextView queding = v.findViewById(R.id.tv_quxiao);
            // The view with id tv_quxiao closes the dialog and finishes the activity, so declining
            // leaves the login screen.
            queding.setOnClickListener(v1 -> {
                agreementDialog.dismiss();
                finish();
            });
            agreementDialog.setContentView(v);
            // Together with the next line, this stops the back key and taps outside from closing
            // the dialog, so one of its two buttons must be chosen.
            agreementDialog.setCancelable(false);
            agreementDialog.setCanceledOnTouchOutside(false);
        }
        return agreementDialog;
    }

    /**
     * Checks run in order: empty phone, empty password, phone format, then agreement; the first
     * failure shows a toast and returns before any request.
     */
    private void validateAndLogin() {
        String mobile = etPhone.getText().toString();
        String pwd = etPwd.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            ToastHelper.INSTANCE.show(this, "请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastHelper.INSTANCE.show(this,"");
            return;
        }
        if (!PhoneUtil.isValidMobile(mobile)) {
            ToastHelper.INSTANCE.show(this,"手机号格式不正确");
            return;
        }
        if (!cbYes.isChecked()) {
            ToastHelper.INSTANCE.show(this, "请同意用户协议");
            return;
        }
        // Only the output of EncryptUtil.encrypt reaches loginByPhone, never the typed password.
        loginByPhone(mobile, EncryptUtil.encrypt(pwd));
    }

    @OnClick({R.id.tv_rule, R.id.tv_login, R.id.tv_forget_pwd, R.id.tv_register,
            R.id.iv_wechat,R.id.iv_alipay,R.id.iv_qq,R.id.tv_private,R.id.tv_one_login})
    public void onViewClicked(View view) {
        // Every login option is gated on cbYes; links and navigation buttons are not.
        switch (view.getId()) {
            case R.id.tv_rule:
                Intent i = new Intent(this, AgentWebViewActivity.class);
                i.putExtra("url", "");
                i.putExtra("header", "");
                startActivity(i);
                break;
            case R.id.tv_login:
                validateAndLogin();
                break;
            case R.id.tv_forget_pwd:
                Intent forgot = new Intent(this, ForgotActivity.class);
                startActivity(forgot);
                break;
            case R.id.tv_register:
                Intent register = new Intent(this, RegisterActivity.class);
                // Request code 200 is what onActivityResult checks to decide that registration
                // finished.
                startActivityForResult(register, 200);
                break;
            case R.id.iv_wechat:
                if (cbYes.isChecked()) {
                    wechatLogin();
                } else {
                    ToastHelper.INSTANCE.show(this, "请同意用户协议");
                }
                break;
            case R.id.iv_alipay:
                if (cbYes.isChecked()) {
                    alipayAuthorize();
                } else {
                    ToastHelper.INSTANCE.show(this, "请同意用户协议");
                }
                break;
            case R.id.iv_qq:
                if (cbYes.isChecked()) {
                    socialLoginHelper.login();
                } else {
                    ToastHelper.INSTANCE.show(this, "请同意用户协议");
                }
                break;
            case R.id.tv_private:
                Intent content = new Intent(this, AgentWebViewActivity.class);
                content.putExtra("url", "");
                content.putExtra("header", "");
                startActivity(content);
                break;
            case R.id.tv_one_login:
                if (cbYes.isChecked()) {
                    oneKeyLogin();
                } else {
                    ToastHelper.INSTANCE.show(this, "请同意用户协议");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Toggles password visibility on each tap of the eye icon and swaps its image.
     */
    @OnClick(R.id.iv_hide)
    public void onViewClicked() {
        if (passwordHidden) {
            etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordHidden = false;
            ivHide.setImageResource(R.mipmap.zz_2);
            // Changing the transformation method resets the cursor, so it is moved back to the end
            // of the text.
            etPwd.setSelection(etPwd.getText().length());
        } else {
            etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            etPwd.setSelection(etPwd.getText().length());
            passwordHidden = true;
            ivHide.setImageResource(R.mipmap.zz_1);
        }

    }

    public void wechatLogin() {
        // LOGIN_TYPE is set before the request is sent; the response does not come back to this
        // method.
        AppConfig.LOGIN_TYPE = "LOGIN";
        wxApi = WXAPIFactory.createWXAPI(this, "", true);
        wxApi.registerApp("");
        // If WeChat is not installed, only a toast is shown and no request is made.
        final boolean available = wxApi.isWXAppInstalled();

        if (!available) {
            ToastHelper.INSTANCE.show(this, "");
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "none";
            wxApi.sendReq(req);
        }
    }

    public void alipayLogin(final String autoInfo) {
        // The auth call blocks, so it runs off the main thread and posts its result to mHandler
        Runnable authRunnable = () -> {
            AuthTask authTask = new AuthTask(LoginActivity.this);
            Map<String, String> result = authTask.authV2(autoInfo, true);
            Message msg = new Message();
            // what = 2 marks the message as the Alipay auth result; obj carries the raw result map
            // from authV2.
            msg.what = 2;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must equal 200, as set when RegisterActivity is started and when it returns.
        // Every other result is passed to the QQ helper so its SDK can complete its own flow.
        if (requestCode == 200 && resultCode == 200) {
            finish();
        } else {
            socialLoginHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Sends the phone number, the already-encrypted password and device details; the observer also
     * receives the plain phone number.
     */
    private void loginByPhone(String mobile, String pwd) {
        LoadingDialogUtil.show(this, "");
        Map<String, String> map = new HashMap<>();
        map.put("userPhone", mobile);
        map.put("password", pwd);
        map.put("userAgent", DeviceUtil.getUserAgent());
        map.put("imei", DeviceUtil.getImei(this));
        map.put("version", DeviceUtil.getVersion());
        ApiService.getApiService()
                .loginCarOwner(map)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new AliasLoginObserver(this, mobile));
    }

    /**
     * Asks the server for Alipay authorization data; the response is handled by LoginObserver.
     */
    private void alipayAuthorize() {
        LoadingDialogUtil.show(this, "");
        ApiService.getApiService()
                .authorizeAlipay()
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new LoginObserver(this));
    }

    /**
     * Sends the given code as authCode to the loginWithAlipay endpoint, along with the same device
     * fields the other logins send.
     */
    final void loginByWechatCode(String code) {
        LoadingDialogUtil.show(this, "");
        Map<String, String> map = new HashMap<>();
        map.put("authCode", code);
        map.put("userAgent", DeviceUtil.getUserAgent());
        map.put("imei", DeviceUtil.getImei(this));
        map.put("version", DeviceUtil.getVersion());
        ApiService.getApiService()
                .loginWithAlipay(map)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new AlipayLoginObserver(this));
    }

    /**
     * Uses the access token and openid delivered through onTokenReceived.
     */
    private void loginByQq(QqLoginHelper.TokenInfo tokenInfo) {
        LoadingDialogUtil.show(this, "");
        Map<String, String> map = new HashMap<>();
        map.put("accessToken", tokenInfo.accessToken);
        map.put("openid", tokenInfo.openId);
        map.put("userAgent", DeviceUtil.getUserAgent());
        map.put("imei", DeviceUtil.getImei(this));
        map.put("version", DeviceUtil.getVersion());
        ApiService.getApiService()
                .getQqUserInfo(map)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new QqLoginObserver(this));
    }

    @Override
    public void onTokenReceived(JSONObject jsonObject, QqLoginHelper.TokenInfo tokenInfo) {
        // Only tokenInfo is used; the JSON object from the QQ helper is ignored.
        loginByQq(tokenInfo);
    }

    @Override
    public void onLoginCancel() {

    }

    @Override
    public void onError(UiError uiError) {
        ToastHelper.INSTANCE.show(this, "");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents without extras are ignored, so only bundles carrying a login result are
        // processed.
        if (intent.getExtras() != null) {
            handleLoginResult(intent.getExtras());
        }
    }

    private void handleLoginResult(Bundle result) {
        // -1562 is used when login_code is absent, so a bundle without it falls into the failure
        // toast.
        int code = result.getInt("login_code", -1562);
        // 6000 is the verification SDK's success code
        if (code == 6000) {
            String token = result.getString("login_content");
            result.getString("login_operator");
            // The dialog is shown here because loginWithToken does not show one itself.
            LoadingDialogUtil.show(this, "");
            loginWithToken(token);
        } else {
            ToastHelper.INSTANCE.show(this,"");
        }
    }

    private void oneKeyLogin() {
        // If the verification SDK reports that it is unavailable, the method shows a toast and
        // stops before showing any dialog.
        boolean success = JVerificationInterface.checkVerifyEnable(this);
        if (!success) {
            ToastHelper.INSTANCE.show(this,"");
            return;
        }
        LoadingDialogUtil.show(this, "");
        // The custom UI must be set before loginAuth opens the auth page.
        setOneKeyUi();
        LoginSettings settings = new LoginSettings();
        settings.setAutoFinish(true);
        // The timeout is in milliseconds, so 15000 gives the auth page 15 seconds.
        settings.setTimeout(15000);
        settings.setAuthPageEventListener(new AuthPageListener(this));
        // On code 6000, msg holds the login token. Any other code closes the loading dialog on the
        // UI thread, because this callback is not guaranteed to run there.
        JVerificationInterface.loginAuth(this, settings, (code, msg, operator) -> {
            AppLogger.info( "code=" + code + " ,operator="+operator);
            if (code == 6000) {
                loginWithToken(msg);
            } else {
                runOnUiThread(() -> {
                        LoadingDialogUtil.dismiss();
                        ToastHelper.INSTANCE.show(this,"");
                });
            }
        });
    }

    private void setOneKeyUi() {
        JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder()
                .setStatusBarColorWithNav(true)
                .setNavColor(0xFFFE9001)
                .setLogBtnImgPath("selector_bt")
                .setPrivacyState(true)
                .setPrivacyCheckboxHidden(true)
                .setPrivacyNavColor(0xFFFE9001)
                .setPrivacyStatusBarColorWithNav(true)
                .build();
        // Registers the builder's config, which sets the nav colors, the login button image and a
        // hidden, pre-checked privacy checkbox.
        JVerificationInterface.setCustomUIWithConfig(uiConfig);
    }

    /**
     * Shared by the one-tap callback and handleLoginResult.
     */
    private void loginWithToken(String token){
        String sharingmdId = "";
        // sharingmdId is linkParam without its first character when linkParam is longer than one
        // character: "X42" gives "42". An empty or one-character value leaves it "".
        if (!TextUtils.isEmpty(linkParam)&&linkParam.contains("")&&linkParam.length()>1){
            sharingmdId = linkParam.substring(1);
        }

        ApiService.getApiService()
                .oneClickLogin(token, linkParam,sharingmdId)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new JverifyLoginObserver(this));

    }
}
