/*
 * Withdraws wallet money to WeChat across two launches of the activity. In the first launch,
 * loadUserInfo fetches the balance through WithdrawBalanceObserver. A withdraw tap then checks the
 * typed amount against the balance and a 100 minimum, stores the amount in static AppConfig
 * fields, sends a WeChat authorisation request and finishes. A later launch with a non-empty
 * "code" extra passes that code and the stored amount to getOpenUid, and WithdrawSubmitObserver
 * handles the reply.
 */
package com.torvivo.home.home.activity;

import android.os.Bundle;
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

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.user.userinfo.bean.UserBean;
import com.torvivo.home.util.AppConfig;
import com.torvivo.home.util.ToastHelper;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class WithdrawActivity extends BaseActivity {

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_withdraw_money)
    EditText tvWithdrawMoney;
    @BindView(R.id.tv_wallet_money)
    TextView tvWalletMoney;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;

    /**
     * Balance source for validateWithdraw. While it is null, every withdraw tap stops with an
     * error toast.
     */
    UserBean user;

    /**
     * Recreated and re-registered on every startWxAuth call.
     */
    public IWXAPI wxApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        ButterKnife.bind(this);
        initView();
        loadUserInfo();
        // A non-empty code extra marks the launch that carries an authorisation code. It is
        // submitted at once, in parallel with the balance load started just above.
        String code = getIntent().getStringExtra("code");
        if (!TextUtils.isEmpty(code)) {
            submitWithdraw(code);
        }
    }

    private void initView() {
        tvHeaderTitle.setText("");
        // The watcher is attached to the balance TextView, not the amount input, so it reacts when
        // the balance text is set and not when the user types.
        tvWalletMoney.addTextChangedListener(new WithdrawTextWatcher(this));
    }

    @OnClick({R.id.ll_back, R.id.tv_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_withdraw:
                validateWithdraw();
                break;
        }
    }

    //验证提现金额
    private void validateWithdraw() {
        if (user == null) {
            ToastHelper.INSTANCE.show(this, "用户信息获取错误");
            return;
        }
        String withdraw = tvWithdrawMoney.getText().toString();
        if(TextUtils.isEmpty(withdraw)){
            ToastHelper.INSTANCE.show(this, "");
            return;
        }
        BigDecimal amount;
        try {
            // BigDecimal accepts text such as "150.5" or "0150". Text such as "abc" or "." throws
            // NumberFormatException and stops here.
            amount = new BigDecimal(withdraw);
        } catch (NumberFormatException e) {
            ToastHelper.INSTANCE.show(this, "");
            return;
        }
        // Rejects amounts above the balance. For example, a balance of 80 and an amount of 120
        // give compareTo -1.
        if (user.getMoney().compareTo(amount)  < 0) {
            ToastHelper.INSTANCE.show(this, "");
            return;
        }
        // compareTo ignores scale, so "100.00" gives 0 and passes, while "99.99" gives -1 and is
        // rejected.
        int withdrawInt=amount.compareTo(new BigDecimal(100));
        if (withdrawInt<0){
            ToastHelper.INSTANCE.show(this, "提现金额需大于100");
            return;
        }
        startWxAuth();
    }

    private void loadUserInfo(){
        Map<String,String> parameters=new HashMap<>();
        parameters.put("xmToken", MyApplication.appHelper.getString("",""));
        ApiService.getApiService().getCarOwnerUserInfo(parameters)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new WithdrawBalanceObserver(this));
    }
    private void submitWithdraw(String code) {
        LoadingDialogUtil.show(this, "");
        Map<String, String> parameters = new HashMap<>();
        parameters.put("token", MyApplication.appHelper.getString("", ""));
        parameters.put("code", code);
        // The amount comes from the static field that startWxAuth set in an earlier launch, so it
        // must have been set before this launch.
        parameters.put("money", AppConfig.userToken);
        ApiService.getApiService().getOpenUid(parameters)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new WithdrawSubmitObserver(this));
    }

    /**
     * 微信授权
     */
    public void startWxAuth() {
        // Both statics outlive this activity. Re-parsing the already validated text normalises it,
        // so "0150.50" is stored as "150.50".
        AppConfig.LOGIN_TYPE="WITHDRAW";
        AppConfig.userToken =new BigDecimal(tvWithdrawMoney.getText().toString()).toString();
        wxApi = WXAPIFactory.createWXAPI(this, "", true);
        wxApi.registerApp("");
        if (!wxApi.isWXAppInstalled()) {
            ToastHelper.INSTANCE.show(this, "");
        } else {
            SendAuth.Req authRequest = new SendAuth.Req();
            // In the WeChat SDK, scope asks for user-info permission, and state is echoed back
            // unchanged in the authorisation response.
            authRequest.scope = "snsapi_userinfo";
            authRequest.state = "none";
            wxApi.sendReq(authRequest);
        }
        // The activity closes whether or not the request was sent. submitWithdraw runs only in a
        // later launch that carries a code extra.
        finish();
    }
}
