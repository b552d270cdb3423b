/*
 * Password reset screen for the phone number stored under USER_PHONE. The send button requests an
 * SMS code for that phone, with the result going to SendCodeObserver3. The confirm button
 * validates the inputs and sends the phone and code to verifyPasswordCode, with the result going
 * to ModifyPwdCodeObserver. modifyPassword is a separate step that posts the phone and new
 * password to updatePassword. ButterKnife.bind in onCreate fills the view fields, so they are null
 * until setContentView and bind have run.
 */
package com.torvivo.home.login;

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
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.util.ToastHelper;

import java.util.HashMap;
import java.util.Map;

public class ModifyPwdActivity extends BaseActivity {
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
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
    Integer countdown = (int) 60;
    /**
     * Read by onViewClicked: while it is true, a send tap only shows a toast and no new code is
     * requested.
     */
    Boolean isCounting = false;
    Handler handler = new HideHandler(this);
    Runnable countdownTask = new CountdownRunnable(this);
    /**
     * Overwritten from et_pwd on every confirm tap, before any validation runs, so it can hold a
     * rejected value.
     */
    String password;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);
        ButterKnife.bind(this);
        initHeader();
        //获取登陆或者注册的手机号
        AppLogger.debug("获取到的手机号：" + MyApplication.appHelper.getString("USER_PHONE", ""));
    }

    private void initHeader() {
        tvHeaderTitle.setText("");
    }


    /**
     * Checks run in a fixed order and stop at the first failure with a toast: code present,
     * password present, password at least 6 characters, confirmation equal. For example, a
     * 5-character password fails the length check even when both entries match.
     */
    private void submitReset() {
        password = etPwd.getText().toString();
        String pwdAgain = etPwdAgain.getText().toString();
        String smsCode = etSmsCode.getText().toString();
        if (TextUtils.isEmpty(smsCode)) {
            ToastHelper.INSTANCE.show(this, "验证码不能为空 ");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastHelper.INSTANCE.show(this, "");
            return;
        }
        if (password.length() < 6) {
            ToastHelper.INSTANCE.show(this, "密码长度最低6位数");
            return;
        }
        if (TextUtils.isEmpty(pwdAgain) || !pwdAgain.equals(password)) {
            ToastHelper.INSTANCE.show(this, "两次输入的密码不一致");
            return;
        }
        // The verify request uses the stored phone, not any input on this screen.
        resetPassword(MyApplication.appHelper.getString("USER_PHONE", ""), smsCode);
    }


    @OnClick({R.id.ll_back, R.id.tv_send, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_send:
                if (isCounting) {
                    ToastHelper.INSTANCE.show(this, "");
                } else {
                    AppLogger.debug("获取到的手机号：" + MyApplication.appHelper.getString("USER_PHONE", ""));
                    sendSmsCode(MyApplication.appHelper.getString("USER_PHONE", ""));
                }
                break;
            case R.id.tv_sure:
                submitReset();
                break;
        }
    }


    /**
     * 发送验证码
     *
     * @param iphone
     */
    private void sendSmsCode(String iphone) {
        // The loading dialog is opened here but is not dismissed anywhere in this method.
        LoadingDialogUtil.show(this, "");
        ApiService.getApiService().requestPasswordBack(iphone)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new SendCodeObserver3(this));

    }

    /**
     * 重置密码
     *
     * @param tel      手机号
     * @param sms_code 验证码
     */
    private void resetPassword(String tel, String sms_code) {
        LoadingDialogUtil.show(this, "");
        // tel is passed to ModifyPwdCodeObserver as well as to the request.
        ApiService.getApiService().verifyPasswordCode(tel, sms_code)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new ModifyPwdCodeObserver(this, tel));


    }

    /**
     * 修改密码
     */
    final void modifyPassword(String iphone, String password) {
        // Package-private, so other classes in this package can call it. Unlike the other two
        // requests it opens no loading dialog. The server receives the phone under the key iphone
        // and the new password under password.
        Map<String, String> params = new HashMap<>();
        params.put("iphone", iphone);
        params.put("password", password);
        ApiService.getApiService().updatePassword(params)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new ModifyPwdSubmitObserver(this));

    }


}
