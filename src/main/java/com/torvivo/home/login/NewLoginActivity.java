/*
 * Entry screen for carrier one-tap login through the JVerification SDK, with a switch to SMS-code
 * login. onCreate reads the JMLink parameter, starts a pre-login check, runs the update check and
 * shows a privacy dialog until consent is stored under SECRET. A one-tap click styles the auth
 * page and calls loginAuth. A result of 6000, from that callback or from extras delivered to
 * onNewIntent, sends the token to oneClickLogin. Any other result opens LoginFailActivity and
 * finishes this screen.
 */
package com.torvivo.home.login;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.util.d.UpdateManager;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.user.phonelogin.CodeLoginActivity;
import com.torvivo.home.user.phonelogin.LoginFailActivity;

public class NewLoginActivity extends BaseActivity {

    /**
     * Read once in onCreate, then forwarded to oneClickLogin and used to derive the inviter id.
     */
    String jmLinkParam;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_login);
        ButterKnife.bind(this);
        initJMLink();
        initSdkCallbacks();
        // The dialog appears while SECRET is unset or empty. Tapping agree stores a value there,
        // so later launches skip it.
        if (TextUtils.isEmpty(MyApplication.appHelper.getString("SECRET", ""))) {
            getPrivacyDialog().show();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        // Intents without extras are ignored, so only an intent that carries a result reaches
        // handleLoginResult.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            handleLoginResult(extras);// 一键登录token的回调
        }
    }

    private void initJMLink() {
        jmLinkParam = JMLinkAPI.getInstance().getParam("");
        preLoginCheck();
    }


    /**
     * 检查更新及回调
     */
    private void initSdkCallbacks() {
        //app更新回调
        UpdateManager.checkVersion(this, false);
        UpdateManager.setCallback(() -> new Handler().postDelayed(() -> {

        }, 1000));
        //dialog 消失监听
        UpdateManager.setOnCancelListener(() -> {

        });
    }

    /**
     * Built on first use and then reused, so the agree and disagree handlers always refer to the
     * same dialog instance.
     */
    private Dialog privacyDialog;

    private Dialog getPrivacyDialog() {
        if (privacyDialog == null) {
            privacyDialog = new Dialog(this, R.style.dialog_style);
            //填充对话框的布局
            View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_login_privacy, null);

            TextView tvTitle = inflate.findViewById(R.id.tv_title);
            String before = "您好，感谢您一直以来对示例应用的信任！我们依据最新的监管要求更新了示例应用";
            String middle = "";
            String and = "";
            String after = "《用户协议》";
            String last = "，特向您说明如下：";
            SpannableString s = new SpannableString(middle);
            SpannableString s2 = new SpannableString(after);
            s.setSpan(new NewLoginPrivacyPolicySpan(this), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s2.setSpan(new NewLoginUserAgreementSpan(this), 0, s2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTitle.setText(before);
            tvTitle.append(s);
            tvTitle.append(and);
            tvTitle.append(s2);
            tvTitle.append(last);
            // Without LinkMovementMethod, a TextView does not pass taps to clickable spans in its
            // text.
            tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
            TextView tvAgree = inflate.findViewById(R.id.tv_btn_agree);
            tvAgree.setOnClickListener(v -> {
                MyApplication.appHelper.put("SECRET", "AGREE");
                privacyDialog.dismiss();
            });
            TextView tvDisagree = inflate.findViewById(R.id.tv_btn_disagree);
            // Declining closes the dialog and the screen without saving anything, so the dialog
            // returns on the next launch.
            tvDisagree.setOnClickListener(v -> {
                privacyDialog.dismiss();
                finish();
            });
            //将布局设置给Dialog
            privacyDialog.setContentView(inflate);
            // Neither back nor an outside touch closes the dialog, so one of the two buttons must
            // be used.
            privacyDialog.setCancelable(false);
            privacyDialog.setCanceledOnTouchOutside(false);
        }
        return privacyDialog;
    }


    /**
     * 处理登陆结果
     */
    private void handleLoginResult(Bundle extras) {
        // Only 6000 takes the token path. Any other code, including -1562 when login_code is
        // absent, opens LoginFailActivity and finishes.
        int loginCode = extras.getInt("login_code", -1562);
        if (loginCode == 6000) {
            String token = extras.getString("login_content");
            extras.getString("login_operator");
            LoadingDialogUtil.show(this, "");
            loginWithToken(token);
        } else {
            startActivity(new Intent(this, LoginFailActivity.class));
            finish();
        }
    }


    @OnClick({R.id.tv_one_key_login, R.id.tv_code_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_one_key_login:
                oneKeyLogin();
                break;
            case R.id.tv_code_login:
                // Switching to code login finishes this screen, so it does not stay in the back
                // stack.
                startActivity(new Intent(this, CodeLoginActivity.class));
                this.finish();
                break;
        }
    }

    /**
     * token登录
     *
     * @param token 登陆的token
     */
    private void loginWithToken(String token) {
        // inviterId is jmLinkParam minus its first character, taken only when the param is longer
        // than one character. For example, a four-character param yields its last three
        // characters, while a null, empty or one-character param leaves inviterId at its initial
        // value.
        String inviterId = "";
        if (!TextUtils.isEmpty(jmLinkParam) && jmLinkParam.contains("") && jmLinkParam.length() > 1) {
            inviterId = jmLinkParam.substring(1);
        }
        // The raw param is sent along with the derived id, and NewLoginVerifyObserver receives the
        // response.
        ApiService.getApiService().oneClickLogin(token, jmLinkParam, inviterId)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new NewLoginVerifyObserver(this));
    }

    /**
     * 判断当前网络环境是否可以发起一键登录，可以时预取号
     */
    private void preLoginCheck() {
        // Skips pre-login without any message when the SDK reports the one-tap path unusable.
        // Otherwise preLogin runs with 5000 as its timeout, and its callback moves to the UI
        // thread before closing the loading dialog and logging.
        boolean verifyEnable = JVerificationInterface.checkVerifyEnable(this);
        if (!verifyEnable) {
            return;
        }
        //预取号
        JVerificationInterface.preLogin(this, 5000, (code, message) -> runOnUiThread(() -> {
            LoadingDialogUtil.dismiss();
            AppLogger.info("[" + code + "]message=" + message);
        }));
    }

    /**
     * 发起一键登录
     */
    private void oneKeyLogin() {
        // Unlike preLoginCheck, an unusable environment is reported to the user with a toast.
        boolean verifyEnable = JVerificationInterface.checkVerifyEnable(this);
        if (!verifyEnable) {
            ToastHelper.INSTANCE.show(this, "");
            return;
        }
        LoadingDialogUtil.show(this, "");
        //设置 授权页的UI 样式
        setAuthPageUi();
        // setAuthPageUi has already run at this point, before loginAuth, so the auth page that
        // opens uses that styling.
        LoginSettings loginSettings = new LoginSettings();
        // Passes autoFinish and a timeout of 15 * 1000 = 15000 to the SDK; auth page events go to
        // NewLoginAuthPageListener.
        loginSettings.setAutoFinish(true);
        loginSettings.setTimeout(15 * 1000);
        loginSettings.setAuthPageEventListener(new NewLoginAuthPageListener(this));
        // The result callback hides the loading dialog on the UI thread, then applies the same
        // 6000 rule as handleLoginResult, using content as the token.
        JVerificationInterface.loginAuth(this, loginSettings, (code, content, operator) -> {
            AppLogger.info("code=" + code + " ,operator=" + operator);
            runOnUiThread(() -> LoadingDialogUtil.dismiss());
            if (code == 6000) {
                loginWithToken(content);
            } else {
                startActivity(new Intent(this, LoginFailActivity.class));
                finish();
            }
        });
    }

    private void setAuthPageUi() {
        // Colors are ARGB ints; for example, 0xffffffff is opaque white. The privacy checkbox is
        // hidden while the privacy state is set to true.
        JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder()
                .setNavHidden(true)
                .setStatusBarColorWithNav(true)
                .setNavColor(0xffffffff)
                .setStatusBarDarkMode(true)
                .setPrivacyState(true)
                .setPrivacyCheckboxHidden(true)
                .setPrivacyNavColor(0xFFFE9001)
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
                .setLogBtnText("")
                .setLogBtnTextColor(0xffffffff)
                .setLogBtnImgPath("button_shape_cornor")
                .setLogBtnWidth(303)
                .setLogBtnHeight(40)
                .setLogBtnOffsetY(296)
                .build();
        JVerificationInterface.setCustomUIWithConfig(uiConfig);
    }
}
