/*
 * Lets the user withdraw wallet balance by first getting a WeChat authorization and then
 * submitting the returned code with the amount. A tap on tv_withdraw runs validateWithdraw, which
 * calls startWechatAuth once the amount passes. That method stores the flow type and the amount in
 * AppConfig statics and finishes this activity. A later launch whose intent carries a non-empty
 * "code" extra calls submitWithdraw from onCreate, which sends the code with the amount read back
 * from AppConfig. The wallet query made on every launch goes to WithdrawWalletObserver.
 */
package com.torvivo.home.user.wallet.activity;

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
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.util.AppConfig;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.user.userinfo.bean.UserBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class WithdrawActivity extends BaseActivity {

    /**
     * Holds the balance that validateWithdraw compares against. While it is null, no withdrawal
     * can start.
     */
    UserBean userBean;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;//头标题
    @BindView(R.id.tv_withdraw_money)
    EditText tvWithdrawMoney;//提现金额
    @BindView(R.id.tv_wallet_money)
    TextView tvWalletMoney;//钱包余额
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;//提现


    /**
     * Checks run in order: user loaded, non-empty, parseable, within balance, above zero. With a
     * balance of 10, "12.5" fails as insufficient, and "-3" passes the balance check but fails the
     * positive check. "abc" gets the same toast as an empty field.
     */
    private void validateWithdraw() {
        if (userBean == null) {
            ToastHelper.INSTANCE.show(WithdrawActivity.this, "用户信息获取错误");
            return;
        }

        String tvWithdrawMoneyStr = tvWithdrawMoney.getText().toString();
        if (TextUtils.isEmpty(tvWithdrawMoneyStr)) {
            ToastHelper.INSTANCE.show(WithdrawActivity.this, "请输入提现金额");
            return;
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(tvWithdrawMoneyStr);
        } catch (NumberFormatException e) {
            ToastHelper.INSTANCE.show(WithdrawActivity.this, "请输入提现金额");
            return;
        }
        if (userBean.getMoney().compareTo(amount) < 0) {
            ToastHelper.INSTANCE.show(WithdrawActivity.this, "余额不足");
            return;
        }
        if (amount.compareTo(new BigDecimal(0)) <= 0) {
            ToastHelper.INSTANCE.show(WithdrawActivity.this, "提现金额需大于0");
            return;
        }
        startWechatAuth();
    }


    /**
     * This request names its token key "xmToken", unlike the "token" key used by submitWithdraw.
     */
    private void loadWalletInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("xmToken", UserSession.getToken());
        ApiClient.getInstance().getCarOwnerUserInfo(map)
                .compose(RxSchedulers.getInstance().transformer())
                .subscribe(new WithdrawWalletObserver(this));
    }

    private void initViews() {
        tvHeaderTitle.setText("提现");
        tvWalletMoney.addTextChangedListener(new WalletMoneyWatcher(this));
    }

    //申请提现，跳转微信认证
    public IWXAPI wxApi;

    /**
     * Re-parsing normalizes the stored amount, so an input of "05.50" is kept as "5.50". The
     * activity finishes whether or not WeChat is installed, so a missing client leaves only the
     * toast.
     */
    public void startWechatAuth() {
        //保存提现类型和金额
        AppConfig.LOGIN_TYPE = "WITHDRAW";//微信授权 余额提现
        AppConfig.userToken = new BigDecimal(tvWithdrawMoney.getText().toString()).toString();
        wxApi = WXAPIFactory.createWXAPI(WithdrawActivity.this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        if (!wxApi.isWXAppInstalled()) { //判断是否安装微信客户端
            ToastHelper.INSTANCE.show(WithdrawActivity.this, "未安装微信客户端");
        } else {
            SendAuth.Req request = new SendAuth.Req();
            request.scope = "snsapi_userinfo";
            request.state = "none";
            wxApi.sendReq(request);
        }
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
        initViews();
        loadWalletInfo();
        // This runs after the wallet request has been sent, so the submission does not wait for
        // userBean. Its amount comes only from AppConfig.
        String code = getIntent().getStringExtra("code");
        if (!TextUtils.isEmpty(code)) {
            submitWithdraw(code);
        }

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

    private void submitWithdraw(String code) {
        LoadingDialogUtil.show(this, "提现提交中...");
        Map<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("code", code);
        params.put("money", AppConfig.userToken);
        ApiClient.getInstance().getOpenUid(params)
                .compose(RxSchedulers.getInstance().transformer())
                .subscribe(new WithdrawResultObserver(this));
    }
}
