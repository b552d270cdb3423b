/*
 * onViewClicked dispatches the three taps. sendCode and bindPhone each validate through
 * checkPhone, show a loading dialog, build a parameter map and pick both the endpoint and the
 * observer by type. The countdown state (countdown, counting, handler, countdownTask) is
 * package-visible and shared with CountdownHandler and CountdownTask, which are built with this
 * activity. The tv_send tap is ignored while counting is true, and onDestroy removes any pending
 * countdownTask.
 */
package com.torvivo.home.login;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.util.DeviceUtil;
import com.torvivo.home.util.PhoneUtil;
import com.torvivo.home.util.ToastHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 第三方登录绑定手机号
 * <p>
 * Opened when a WeChat, Alipay or QQ sign-in finds no phone bound to the account: the extras
 * "openId" and "type" ("ALIPAY", "QQ", otherwise WeChat) name the account. The user asks for an
 * SMS code, which starts a 60 s countdown on the send button, then binds the phone; the bind
 * reply carries the tokens, and the screen opens home with result 200.
 */
public class ThirdLoginBindPhoneActivity extends BaseActivity {

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send)
    TextView tvSend;

    /** Seconds left before another code may be asked for. */
    Integer countdown = 60;
    /** True while the countdown runs. */
    boolean counting;
    /**
     * Both helpers get this activity, so they can update countdown, counting and tvSend directly.
     */
    final Handler handler = new CountdownHandler(this);
    final Runnable countdownTask = new CountdownTask(this);

    private String openId;
    /**
     * Any type other than "ALIPAY" or "QQ", including a missing extra, takes the WeChat branch in
     * both sendCode and bindPhone.
     */
    private String type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_login_bind_phone);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("绑定手机号");
        openId = getIntent().getStringExtra("openId");
        // Without these extras openId and type are null; openId is then put into the request maps
        // as a null value.
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending task stops the countdown from posting again after the screen is
        // gone.
        handler.removeCallbacks(countdownTask);
    }

    @OnClick({R.id.ll_back, R.id.tv_send, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_send:
                // While counting is true, taps on the send button do nothing, so a second code
                // request cannot start during the countdown.
                if (!counting) {
                    sendCode();
                }
                break;
            case R.id.tv_login:
                bindPhone();
                break;
        }
    }

    /**
     * Returns false after showing exactly one toast. Emptiness is checked first, so an empty field
     * shows the input prompt, not the format message.
     */
    private boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.INSTANCE.show(this, "请输入手机号码");
            return false;
        }
        if (!PhoneUtil.isValidMobile(phone)) {
            ToastHelper.INSTANCE.show(this, "手机号格式不正确");
            return false;
        }
        return true;
    }

    /**
     * 发送验证码：each sign-in kind has its own path; the countdown starts once the server accepts.
     */
    private void sendCode() {
        // The phone is taken untrimmed, so surrounding spaces reach PhoneUtil.isValidMobile as
        // typed.
        String phone = etPhone.getText().toString();
        if (!checkPhone(phone)) {
            return;
        }
        LoadingDialogUtil.show(this, "请求中");
        Map<String, String> map = new HashMap<>();
        map.put("userPhone", phone);
        map.put("openId", openId);
        // Each provider has its own endpoint and its own observer class, and those observers
        // handle the reply.
        if ("ALIPAY".equals(type)) {
            ApiService.getApiService().sendAlipaySmsCode(map)
                    .compose(RxSchedulers.getInstance().applySchedulers())
                    .subscribe(new ResendCodeObserver(this));
        } else if ("QQ".equals(type)) {
            ApiService.getApiService().sendQqSmsCode(map)
                    .compose(RxSchedulers.getInstance().applySchedulers())
                    .subscribe(new VerifyCodeObserver(this));
        } else {
            ApiService.getApiService().sendWechatSmsCode(map)
                    .compose(RxSchedulers.getInstance().applySchedulers())
                    .subscribe(new SendCodeObserver2(this));
        }
    }

    /**
     * 绑定手机号并登录
     */
    private void bindPhone() {
        String phone = etPhone.getText().toString();
        // The code is only checked for being empty, and only after the phone has passed
        // checkPhone.
        String code = etCode.getText().toString();
        if (!checkPhone(phone)) {
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastHelper.INSTANCE.show(this, "验证码不能为空");
            return;
        }
        LoadingDialogUtil.show(this, "绑定中");
        Map<String, String> map = new HashMap<>();
        map.put("userPhone", phone);
        map.put("smscode", code);
        map.put("openId", openId);
        // The device fields are sent only with the bind request, not with the code request.
        map.put("userAgent", DeviceUtil.getUserAgent());
        map.put("imei", DeviceUtil.getImei(this));
        map.put("version", DeviceUtil.getVersion());
        // The same type test as in sendCode, so the code request and the bind request for one
        // screen always go to the same provider.
        if ("ALIPAY".equals(type)) {
            ApiService.getApiService().checkAlipaySmsCode(map)
                    .compose(RxSchedulers.getInstance().applySchedulers())
                    .subscribe(new ThirdLoginBindPhoneObserver2(this));
        } else if ("QQ".equals(type)) {
            ApiService.getApiService().bindQqPhone(map)
                    .compose(RxSchedulers.getInstance().applySchedulers())
                    .subscribe(new BindPhoneSuccessObserver(this));
        } else {
            ApiService.getApiService().checkWechatSmsCode(map)
                    .compose(RxSchedulers.getInstance().applySchedulers())
                    .subscribe(new ThirdLoginBindPhoneObserver(this));
        }
    }
}
