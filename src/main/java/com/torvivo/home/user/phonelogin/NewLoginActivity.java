/*
 * Entry login screen. At creation it reads the JMLink u_id, starts JVerification pre-login and,
 * until agreement is recorded, shows a privacy dialog that cannot be dismissed by back or outside
 * taps; refusing closes the screen. The one-key button runs SDK auth, and a new intent can also
 * deliver an auth result. Either way, a 6000 result's token goes to requestLogin and any other
 * result goes to LoginFailActivity. The code-login button switches to CodeLoginActivity.
 */
package com.torvivo.home.user.phonelogin;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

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
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.base.dialog.LoadingDialogUtil;

/**
 * 登录activity
 */
public class NewLoginActivity extends BaseActivity {


    /**
     * Raw u_id from JMLink; a null or empty value gives an empty usourcedesc in requestLogin.
     */
    String jmLinkUid;
    /**
     * Built lazily by createPrivacyDialog and reused; the confirm and cancel handlers dismiss this
     * same instance.
     */
    private Dialog privacyDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_login);
        ButterKnife.bind(this);
        initUid();
        // The dialog shows on each creation while UserSession reports no agreement.
        if (!UserSession.isPrivacyAgreed()) {
            createPrivacyDialog().show();
        }
    }

    private void initUid() {
        jmLinkUid = JMLinkAPI.getInstance().getParam("u_id");
        preLogin();
    }

    private Dialog createPrivacyDialog() {
        // The guard keeps one dialog per activity, so later calls return the same object with its
        // listeners already set.
        if (privacyDialog == null) {
            privacyDialog = new Dialog(this, R.style.AppBaseTheme_Black_Dialog);

            // Inflated with a null root, so layout params from a parent are not applied to the
            // root view.
            View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_privacy, null);
            TextView contentView = dialogView.findViewById(R.id.tv_content);
            SpannableString privacySpan = new SpannableString("《隐私保护政策》");
            SpannableString agreementSpan = new SpannableString("《用户协议》");
            // Each span covers its whole string, from 0 to length, so the full bracketed title can
            // be tapped.
            privacySpan.setSpan(new PrivacyPolicySpan(this), 0, privacySpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementSpan.setSpan(new UserAgreementSpan(this), 0, agreementSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            contentView.setText("您好，感谢您一直以来对示例应用的信任！我们依据最新的监管要求更新了示例应用");
            contentView.append(privacySpan);
            contentView.append("和");
            contentView.append(agreementSpan);
            contentView.append("，特向您说明如下：");

            // Without LinkMovementMethod the TextView would not deliver taps to the clickable
            // spans.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());

            TextView confirmView = dialogView.findViewById(R.id.tv_confirm);
            // Agreement is recorded before dismissing, so a later creation skips the dialog.
            confirmView.setOnClickListener(v->{
               UserSession.setPrivacyAgreed(true);
               privacyDialog.dismiss();
            });

            TextView cancelView = dialogView.findViewById(R.id.tv_cancel);
            cancelView.setOnClickListener(v->{
                privacyDialog.dismiss();
                finish();
            });

            privacyDialog.setContentView(dialogView);
            // Back and outside taps are disabled, so the user must choose confirm or cancel.
            privacyDialog.setCancelable(false);
            privacyDialog.setCanceledOnTouchOutside(false);
        }
        return privacyDialog;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getExtras() != null) {
            Bundle b = intent.getExtras();
            handleLoginIntent(b);
        }
    }

    @OnClick({R.id.tv_login, R.id.tv_code_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                startOneKeyLogin();
                break;
            case R.id.tv_code_login:
                startActivity(new Intent(this, CodeLoginActivity.class));
                finish();
                break;
        }
    }


    /**
     * 处理跳转逻辑
     */
    private void handleLoginIntent(Bundle b) {
        // A missing login_code defaults to -1562, which is not 6000, so the failure page opens.
        int code = b.getInt("login_code", -1562);
        if (code != 6000) {
            //跳转
            startActivity(new Intent(this, LoginFailActivity.class));
            finish();
            return;
        }
        String loginToken = b.getString("login_content");
        String operator = b.getString("login_operator");
        LoadingDialogUtil.show(this, "极光认证中...");
        requestLogin(loginToken);
    }

    /**
     * 自动登录
     *
     * @param loginToken 极光登录token
     */
    private void requestLogin(String loginToken) {
        String usourcedesc = "";
        // Example: u_id "B123" gives "123". A one-character uid, or one not starting with 'B', sends "".
        if (!TextUtils.isEmpty(jmLinkUid) && jmLinkUid.startsWith("B") && jmLinkUid.length() > 1) {
            usourcedesc = jmLinkUid.substring(1);
        }
        // Same endpoint as CodeLoginActivity, but the response goes to NewLoginObserver here.
        ApiClient.getApi().oneClickLogin(loginToken, jmLinkUid, usourcedesc)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new NewLoginObserver(this));

    }

    /**
     * 预登录，先判断是否支持认证登录功能
     */
    private void preLogin() {
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            return;
        }
        // 5000 ms timeout; the result is only logged, and dismissal is posted to the main thread.
        JVerificationInterface.preLogin(this, 5000, (code, message) -> {
            runOnUiThread(() -> {
                LoadingDialogUtil.dismiss();
                AppLogger.debug("[" + code + "]message=" + message);

            });
        });
    }


    /**
     * 一键登录
     */
    private void startOneKeyLogin() {
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            ToastHelper.INSTANCE.show(this, "[2016],msg = 当前网络环境不支持认证");
            return;
        }

        LoadingDialogUtil.show(this, "极光认证中...");
        // Set before loginAuth, so the auth page opens with this look.
        setAuthUi();

        LoginSettings settings = new LoginSettings();
        settings.setAutoFinish(true);
        settings.setTimeout(15000);
        settings.setAuthPageEventListener(new NewAuthPageListener(this));
        // Same split as handleLoginIntent: 6000 passes the token on, and any other code opens
        // LoginFailActivity and finishes.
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
        // Uses the same values as CodeLoginActivity's auth page, so both entry points show an
        // identical page.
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
