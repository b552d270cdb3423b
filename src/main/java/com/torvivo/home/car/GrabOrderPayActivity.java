/*
 * Checkout screen for a grab order: it shows the amount passed in, offers four mutually exclusive
 * payment checkboxes and starts the chosen payment. Wallet, WeChat and Alipay payments each post
 * grabId, suv_type and a stored token through ApiService, then hand the reply to an observer built
 * with this activity. Card payment opens SelectWashCardActivity instead. The Alipay payment runs
 * on a worker thread whose result returns through mHandler, while the WeChat payment goes out as a
 * PayReq through the SDK. The static instance field exposes the live screen, and every onResume
 * queries the grab order again.
 */
package com.torvivo.home.car;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.alipay.sdk.app.PayTask;
import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.order.pay.WechatModel;
import com.torvivo.home.util.ToastHelper;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class GrabOrderPayActivity extends BaseActivity {
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.cb_wechat)
    CheckBox cbWechat;
    @BindView(R.id.cb_wallet)
    CheckBox cbWallet;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_wallet_money)
    TextView tvWalletMoney;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.tv_card_left_num)
    TextView tvCardLeftNum;
    @BindView(R.id.cb_cardpay)
    CheckBox cbCardpay;
    @BindView(R.id.ll_wechat_layout)
    LinearLayout llWechatLayout;
    @BindView(R.id.ll_alipay_layout)
    LinearLayout llAlipayLayout;
    @BindView(R.id.ll_card_layout)
    LinearLayout llCardLayout;
    @BindView(R.id.ll_wallet_layout)
    LinearLayout llWalletLayout;

    /**
     * Set at the end of onCreate. onDestroy clears it only while it still points to this activity,
     * so destroying an older screen never clears a newer one.
     */
    static public GrabOrderPayActivity instance;

    /**
     * 0 when the launching intent carried no grabId. It is sent as text in every pay request, so
     * 42 becomes "42".
     */
    Integer grabId;
    Integer grabStatus;
    String money;
    private String city;

    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    String payType = "4";

    /**
     * Created and registered in startWechatPay, and null until the first WeChat payment.
     */
    public IWXAPI wxApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grab_order_pay);
        ButterKnife.bind(this);

        grabId = getIntent().getIntExtra("grabId", 0);
        // money and city are null if the extras are missing. money is shown exactly as given,
        // without formatting.
        money = getIntent().getStringExtra("money");
        city = getIntent().getStringExtra("city");

        initPayOptions();
        loadWalletBalance();
        loadCardCount();

        instance = this;
    }

    private void initPayOptions() {
        tvHeaderTitle.setText("收银台");

        tvOrderMoney.setText(money);
        // WeChat starts preselected. No listener is attached yet, so this call has no side
        // effects.
        cbWechat.setChecked(true);
        cbWallet.setChecked(false);

        // The four listeners keep at most one box checked: checking any box unchecks the other
        // three, and those nested calls pass false, so they return at once. Unchecking does
        // nothing, so tapping a box off can leave none checked, which the Pay button reports.
        cbWallet.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbWechat.setChecked(false);
                cbAlipay.setChecked(false);
                cbCardpay.setChecked(false);
            }
        });

        cbWechat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbWallet.setChecked(false);
                cbAlipay.setChecked(false);
                cbCardpay.setChecked(false);
            }
        });

        cbAlipay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbWallet.setChecked(false);
                cbWechat.setChecked(false);
                cbCardpay.setChecked(false);
            }
        });

        cbCardpay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbWallet.setChecked(false);
                cbWechat.setChecked(false);
                cbAlipay.setChecked(false);
                // Checking the card box opens the card picker right away, not only when Pay is
                // tapped.
                openCardSelect();
            }
        });
    }

    /**
     * Tapping a row checks its box rather than paying. setChecked fires the listener only on a
     * change, so tapping the card row while it is already checked does not reopen the picker.
     */
    @OnClick({R.id.ll_back, R.id.tv_pay, R.id.ll_wallet_layout, R.id.ll_wechat_layout, R.id.ll_alipay_layout, R.id.ll_card_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_pay:
                // Tested in the fixed order WeChat, wallet, Alipay, card. The exclusive listeners
                // mean at most one branch can match.
                if (cbWechat.isChecked()) {
                    payWithWechat();
                } else if (cbWallet.isChecked()) {
                    payWithWallet();
                } else if (cbAlipay.isChecked()) {
                    payAlipay();
                } else if (cbCardpay.isChecked()) {
                    // With card chosen, Pay reopens the card picker instead of paying here.
                    openCardSelect();
                } else {
                    ToastHelper.INSTANCE.show(this, "请选择支付方式");
                }
                break;
            case R.id.ll_wallet_layout:
                cbWallet.setChecked(true);
                break;
            case R.id.ll_wechat_layout:
                cbWechat.setChecked(true);
                break;
            case R.id.ll_alipay_layout:
                cbAlipay.setChecked(true);
                break;
            case R.id.ll_card_layout:
                cbCardpay.setChecked(true);
                break;
        }
    }

    /**
     * Reads the token under key BDHX_TOKEN, defaulting to an empty string, and hands the reply to
     * WalletBalanceObserver.
     */
    private void loadWalletBalance() {
        ApiService.getApiService().getCarBillMoney(MyApplication.appHelper.getString("BDHX_TOKEN", ""))
            .compose(RxSchedulers.getInstance().getSchedulerTransformer()).subscribe(new WalletBalanceObserver(this));
    }

    /**
     * Uses the same token lookup as loadWalletBalance; the card list reply goes to
     * WashCardListObserver2.
     */
    private void loadCardCount() {
        ApiService.getApiService().getMyCarCards(MyApplication.appHelper.getString("BDHX_TOKEN", ""))
            .compose(RxSchedulers.getInstance().getSchedulerTransformer()).subscribe(new WashCardListObserver2(this));
    }

    private void payWithWallet() {
        // suv_type is copied from the launching intent with a default of 1. The token is read
        // under XUNMA_TOKEN, not the key used by the two load methods.
        LoadingDialogUtil.show(this, "余额支付中...");
        Map<String, String> map = new HashMap<>();
        map.put("grabId", "" + grabId);
        map.put("suv_type", "" + getIntent().getIntExtra("suv_type", 1));
        map.put("token", MyApplication.appHelper.getString("XUNMA_TOKEN", ""));
        ApiService.getApiService().payGrabOrderWallet(map).compose(RxSchedulers.getInstance().getSchedulerTransformer()).subscribe(new WalletPayObserver2(this));
    }

    private void openCardSelect() {
        // Passes on the same grabId, city and suv_type (default 1) that this screen received.
        Intent carIntent = new Intent(GrabOrderPayActivity.this, SelectWashCardActivity.class);
        carIntent.putExtra("grabId", grabId);
        carIntent.putExtra("city", city);
        carIntent.putExtra("suv_type", getIntent().getIntExtra("suv_type", 1));
        startActivity(carIntent);
    }

    /**
     * 支付宝下单
     */
    private void payAlipay() {
        LoadingDialogUtil.show(this, "支付宝下单中...");
        Map<String, String> map = new HashMap<>();
        map.put("grabId", "" + grabId);
        map.put("token", MyApplication.appHelper.getString("XUNMA_TOKEN", ""));
        map.put("suv_type", "" + getIntent().getIntExtra("suv_type", 1));

        ApiService.getApiService().payGrabOrderAlipay(map)
            .compose(RxSchedulers.getInstance().getSchedulerTransformer()).subscribe(new AlipayOrderObserver(this));
    }

    private static final int SDK_PAY_FLAG = 1;

    /**
     * 调用支付宝支付
     */
    public void startAlipay(String orderStr) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(GrabOrderPayActivity.this); // 构造PayTask 对象
            Map<String, String> result = alipay.payV2(orderStr, true); // 调用支付接口，获取支付结果
            Log.i("msp", result.toString());

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private Handler mHandler = new AlipayResultHandler(this);

    /**
     * 微信支付业务
     */
    private void payWithWechat() {
        // Sends the same request fields as the wallet and Alipay calls; WechatPayObserver handles
        // the prepay reply.
        LoadingDialogUtil.show(this, "微信下单中...");
        Map<String, String> map = new HashMap<>();
        map.put("grabId", "" + grabId);
        map.put("suv_type", "" + getIntent().getIntExtra("suv_type", 1));
        map.put("token", MyApplication.appHelper.getString("XUNMA_TOKEN", ""));

        ApiService.getApiService().payGrabOrderWechat(map)
            .compose(RxSchedulers.getInstance().getSchedulerTransformer())
            .subscribe(new WechatPayObserver(this));
    }

    /**
     * Copies the server's prepay fields into a PayReq. packageValue is the fixed "Sign=WXPay" that
     * WeChat app payment expects. The app is registered with the same id used to create the API,
     * before sendReq.
     */
    void startWechatPay(WechatModel wechatModel) {
        wxApi = WXAPIFactory.createWXAPI(GrabOrderPayActivity.this, "YOUR_WECHAT_APP_ID", true);
        // 将该app注册到微信
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        PayReq req = new PayReq();
        req.appId = wechatModel.getAppid();
        req.partnerId = wechatModel.getPartnerid();
        req.prepayId = wechatModel.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wechatModel.getNoncestr();
        req.timeStamp = wechatModel.getTimestamp();
        req.sign = wechatModel.getSign();

        wxApi.sendReq(req);
    }

    /**
     * Queries the grab order with the XUNMA_TOKEN token and passes the reply to GrabPayObserver.
     */
    private void loadPayConfig() {
        Map<String, String> map = new HashMap<>();
        map.put("token", MyApplication.appHelper.getString("XUNMA_TOKEN", ""));

        ApiService.getApiService().queryGrabOrderInfo(map)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new GrabPayObserver(this));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so coming back from the card picker or a payment app triggers a
        // fresh query.
        loadPayConfig();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
