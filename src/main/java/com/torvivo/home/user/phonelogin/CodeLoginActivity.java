/*
 * Phone login screen with two routes. On the SMS route, sendCode asks the server for a code and
 * submitCodeLogin posts the phone and code to the register endpoint. On the one-key route,
 * JVerification SDK auth passes a token to requestLogin. Responses go to observer classes that
 * receive this activity, and the countdown field is set by startCountdown and cancelled in
 * onDestroy. A JMLink u_id read at creation goes with every one-key login request. Any auth code
 * other than 6000, from the SDK callback or a new intent, opens LoginFailActivity and closes this
 * screen.
 */
package com.torvivo.home.user.phonelogin;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.jmlinksdk.api.JMLinkAPI;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;

import com.torvivo.home.R;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.util.PhoneUtil;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.login.CodeLoginAuthPageListener;
import com.torvivo.home.login.CodeLoginCountDownTimer;
import com.torvivo.home.login.CodeLoginRegisterObserver;
import com.torvivo.home.login.CodeLoginSendCodeObserver;
import com.torvivo.home.login.CodeLoginVerifyObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * 验证码登录
 */
public class CodeLoginActivity extends BaseActivity {

    //用户输入手机号
    @BindView(R.id.et_phone)
    EditText etPhone;

    //用户输入验证码
    @BindView(R.id.et_code)
    EditText etCode;

    //计时
    @BindView(R.id.tv_timer)
    public TextView tvTimer;

    //验证码
    @BindView(R.id.tv_send)
    public TextView tvSend;

    //计时器
    private CountDownTimer countDownTimer;

    /**
     * Raw u_id read once in initUid. If it is null or empty, TextUtils.isEmpty lets requestLogin
     * fall back to an empty usourcedesc.
     */
    String jmLinkUid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_codelogin_layout);
        // Views must be bound before any click arrives, since sendCode and submitCodeLogin read
        // etPhone and etCode directly.
        ButterKnife.bind(this);
        initUid();
    }

    private void initUid() {
        jmLinkUid = JMLinkAPI.getInstance().getParam( "u_id");

        preLogin();
    }

    /**
     * 计时60秒
     */
    public final void startCountdown() {
        tvSend.setVisibility(View.GONE);
        tvTimer.setVisibility(View.VISIBLE);

        // Runs 60000 ms in 1000 ms ticks, about 60 ticks. Each call overwrites countDownTimer, so
        // onDestroy cancels only the timer from the latest call.
        countDownTimer = new CodeLoginCountDownTimer(this, 60000L, 1000L);
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null until startCountdown has run. Cancelling keeps ticks from reaching a destroyed
        // activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Extras carry an auth result delivered to the running instance; an intent without extras
        // is ignored.
        if (intent.getExtras() != null) {
            Bundle b = intent.getExtras();
            handleLoginIntent(b);
        }
    }

    @OnClick({R.id.tv_send, R.id.tv_login, R.id.ll_onekey_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                sendCode();
                break;
            case R.id.tv_login:
                submitCodeLogin();
                break;
            case R.id.ll_onekey_login:
                startOneKeyLogin();
                break;
        }
    }

    /**
     * 处理跳转逻辑
     */
    private void handleLoginIntent(Bundle b) {
        // A missing login_code falls back to -1562, which fails the 6000 check and sends the user
        // to LoginFailActivity.
        int code = b.getInt("login_code", -1562);
        if (code != 6000) {
            //跳转
            startActivity(new Intent(this, LoginFailActivity.class));
            finish();
            return;
        }
        String loginToken  = b.getString("login_content");
        String operator = b.getString("login_operator");
        // requestLogin is asynchronous, so this returns at once and the server reply arrives in
        // CodeLoginVerifyObserver.
        LoadingDialogUtil.show(this, "极光认证中...");
        requestLogin(loginToken);
    }

    /**
     * 自动登录
     *
     * @param loginToken 极光登录token
     */
    private void requestLogin(String loginToken) {
        String  usourcedesc="";
        // Example: u_id "B123" gives usourcedesc "123". A one-character uid, or one not starting
        // with 'B', sends "".
        if(!TextUtils.isEmpty(jmLinkUid)&& jmLinkUid.startsWith("B") && jmLinkUid.length()>1){
            usourcedesc=jmLinkUid.substring(1);
        }
        // Sends the token, the raw uid and the derived usourcedesc to the one-click endpoint, with
        // the shared RxSchedulers transformer composed in before subscribing.
        ApiClient.getApi().oneClickLogin(loginToken,jmLinkUid,usourcedesc)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new CodeLoginVerifyObserver(this));

    }


    /**
     * 预登录，先判断是否支持认证登录功能
     */
    private void preLogin() {
        // Pre-login is skipped silently when SDK auth is unavailable; startOneKeyLogin checks
        // again and tells the user.
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            return;
        }
        // 5000 ms timeout. The result is only logged, and dialog dismissal is posted with
        // runOnUiThread so it runs on the main thread whichever thread calls back.
        JVerificationInterface.preLogin(this, 5000, (code, message) -> {
            runOnUiThread(() -> {
                LoadingDialogUtil.dismiss();
                AppLogger.debug("[" + code + "]message=" + message);

            });
        });
    }

    /**
     * 验证码登录
     */
    private void submitCodeLogin() {

        String phoneNumber = etPhone.getText().toString();
        String smsCode = etCode.getText().toString();

        // Checks run in order: empty phone, phone format, empty code. The first failure shows a
        // toast and returns before any dialog or network call.
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastHelper.INSTANCE.show(this, "请输入手机号码");
            return;
        }

        if (!PhoneUtil.isValidMobile(phoneNumber)) {
            ToastHelper.INSTANCE.show(this, "手机号格式不正确");
            return;
        }

        if (TextUtils.isEmpty(smsCode)) {
            ToastHelper.INSTANCE.show(this, "验证码不能为空 ");
            return;
        }

        LoadingDialogUtil.show(this, "注册中");

        Map<String, String> map = new HashMap<>();
        map.put("userPhone", phoneNumber);
        map.put("smscode", smsCode);

        ApiClient
                .getApi()
                .registerCarOwner(map)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new CodeLoginRegisterObserver(this, phoneNumber));
    }

    /**
     * 请求验证码
     */
    private void sendCode() {

        String phone = etPhone.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            ToastHelper.INSTANCE.show(this, "请输入手机号码");
            return;
        }

        if (!PhoneUtil.isValidMobile(phone)) {
            ToastHelper.INSTANCE.show(this, "手机号格式不正确");
            return;
        }

        LoadingDialogUtil.show(this, "请求中");

        Map<String, String> map = new HashMap<>();
        map.put("userPhone", phone);
        // status is fixed at "1" for every code request from this screen.
        map.put("status", "1");

        ApiClient
                .getApi()
                .sendCarOwnerSmsCode(map)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new CodeLoginSendCodeObserver(this));
    }

    /**
     * 一键登录
     */
    private void startOneKeyLogin() {
        // Checked again on every tap, unlike preLogin, which runs once at creation.
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            ToastHelper.INSTANCE.show(this, "[2016],msg = 当前网络环境不支持认证");
            return;
        }

        LoadingDialogUtil.show(this, "极光认证中...");
        // The custom UI config is registered before loginAuth opens the auth page, so the page
        // uses it.
        setAuthUi();

        LoginSettings settings = new LoginSettings();
        // With auto-finish the SDK closes its own auth page after a result. The timeout is 15000
        // ms, and page events go to CodeLoginAuthPageListener.
        settings.setAutoFinish(true);
        settings.setTimeout(15000);
        settings.setAuthPageEventListener(new CodeLoginAuthPageListener(this));
        // Dismisses the dialog on the main thread. Code 6000 passes the token to requestLogin, and
        // any other code opens LoginFailActivity and finishes, the same split as
        // handleLoginIntent.
        JVerificationInterface.loginAuth(this, settings, (code, loginToken, operator) -> {
            AppLogger.debug("code=" + code + " ,operator=" + operator);
            runOnUiThread(() -> {
                LoadingDialogUtil.dismiss();
            });
            if (code == 6000) {
                //发起请求，获取账号信息
                requestLogin(loginToken);

            } else {
                //跳转登录失败页
                startActivity(new Intent(this, LoginFailActivity.class));
                finish();
            }
        });
    }




    /**
     * 设置一键登录授权页样式
     */
    private void setAuthUi() {
        // Auth page look: the nav bar and privacy checkbox are hidden, and the logo, number,
        // slogan and button are stacked at Y offsets 130, 230, 260 and 296. The images are named
        // by resource string.
        JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder()
                .setNavHidden(true)
                .setStatusBarColorWithNav(true)
                .setNavColor(0xffffffff)
                .setStatusBarDarkMode(true)
                .setPrivacyState(true)
                .setPrivacyCheckboxHidden(true)
                .setPrivacyNavColor(0xfffe9001)
                .setPrivacyStatusBarColorWithNav(true)
                .setLogoImgPath("phone_jg_logo")
                .setLogoWidth(80)
                .setLogoHeight(80)
                .setLogoOffsetY(130)
                .setNumberTextBold(true)
                .setNumberSize(20)
                .setNumberColor(0xff333333)
                .setNumFieldOffsetY(230)
                .setSloganTextColor(0xff999999)
                .setSloganTextSize(12)
                .setSloganOffsetY(260)
                .setLogBtnText("一键登录")
                .setLogBtnTextColor(0xffffffff)
                .setLogBtnImgPath("button_shape_cornor")
                .setLogBtnWidth(303)
                .setLogBtnHeight(40)
                .setLogBtnOffsetY(296)
                .build();
        JVerificationInterface.setCustomUIWithConfig(uiConfig);
    }
}
