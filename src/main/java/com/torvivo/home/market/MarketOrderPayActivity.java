/*
 * Checkout screen for a market product: it reads product id, quantity and amount from the
 * launching intent, fetches the wallet balance, and on the pay button creates an order and then
 * pays it by WeChat, Alipay or wallet through the observer classes in this package. The order id
 * is the shared state: CreateOrderObserver sets it before any pay call, and each success path
 * passes it to the order-detail web page. Alipay results return through PayResultHandler on the
 * main thread, while WeChat results arrive as a local broadcast caught by
 * WechatPayMessageReceiver, registered in onCreate and unregistered in onDestroy.
 */
package com.torvivo.home.market;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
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
import com.torvivo.home.util.AppConfig;
import com.torvivo.home.util.ToastHelper;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class MarketOrderPayActivity extends BaseActivity {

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
    @BindView(R.id.ll_wallet_layout)
    LinearLayout llWalletLayout;

    /**
     * Amount text from the intent; payWithWallet and WalletBalanceObserver parse it with new
     * BigDecimal, which throws on null or non-numeric text, so it must be a plain decimal such as
     * "12.50".
     */
    String payMoney;
    DecimalFormat moneyFormat = new DecimalFormat("0.00");
    /**
     * Stays zero until WalletBalanceObserver fills it, so a wallet payment tried before the
     * balance arrives, or after that request failed, is refused for any positive amount.
     */
    BigDecimal walletBalance = BigDecimal.ZERO;

    private Integer commercialProductId; //商品id
    private Integer num;//商品数量
    private Integer extraId;

    //订单id
    String orderId;
    private String payType = "2";


    private WechatPayMessageReceiver wechatPayReceiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.market_order_pay_layout);
        ButterKnife.bind(this);
        // Missing extras fall back to 0, and that 0 is sent unchanged in the order request.
        commercialProductId = getIntent().getIntExtra("commercialProductId", 0);
        num = getIntent().getIntExtra("num", 0);
        extraId = getIntent().getIntExtra("", 0);
        payMoney = getIntent().getStringExtra("payMoney");
        initViews();
        loadWalletBalance();
        registerPayReceiver();

    }

    private void initViews() {
        tvHeaderTitle.setText("");
        tvOrderMoney.setText(payMoney);

        // WeChat is preselected, so tapping pay without touching the boxes creates an order paid
        // by WeChat.
        cbWechat.setChecked(true);
        cbWallet.setChecked(false);
        // Each listener clears the other two boxes only when its own box becomes checked;
        // unchecking does nothing, so all three can end up unchecked, a case onViewClicked answers
        // with a prompt.
        cbWallet.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbWechat.setChecked(false);
                cbAlipay.setChecked(false);
            }
        });
        cbWechat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbWallet.setChecked(false);
                cbAlipay.setChecked(false);
            }
        });
        cbAlipay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbWallet.setChecked(false);
                cbWechat.setChecked(false);
            }
        });
    }

    /**
     * Reached through BackClickListener and PayClickListener, which
     * MarketOrderPayActivity_ViewBinding attaches when ButterKnife.bind runs in onCreate.
     */
    @OnClick({R.id.ll_back, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_pay:
                // No order is created unless a payment method is chosen, so an order is never left
                // without a way to pay it.
                if (cbWechat.isChecked() || cbWallet.isChecked() || cbAlipay.isChecked()) {
                    createOrder();
                } else {
                    ToastHelper.INSTANCE.show(this, "请选择支付方式");
                }
                break;
        }
    }


    /**
     * Sends token, product id and quantity to the order-creation endpoint; CreateOrderObserver
     * stores the returned id and calls the pay method matching the checked box.
     */
    private void createOrder() {
        Map<String, String> map = new HashMap<>();
        map.put("xmToken", MyApplication.appHelper.getString("", ""));
        map.put("commercialProductId", String.valueOf(commercialProductId));
        map.put("num", String.valueOf(num));
        map.put("", String.valueOf(extraId));
        ApiService.getApiService().createCommercialOrder(map)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new CreateOrderObserver(this));
    }

    /**
     * Runs once from onCreate; WalletBalanceObserver shows the balance, stores it in walletBalance
     * and hides the wallet row when it is below payMoney.
     */
    private void loadWalletBalance() {
        ApiService.getApiService().getCarBillMoney(MyApplication.appHelper.getString("", ""))
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new WalletBalanceObserver(this));
    }

    final void payWithWallet() {
        // The balance is checked again here because the row may still be visible. Example: a
        // balance of 10.00 against payMoney "12.50" gives -1, so the toast shows and nothing is
        // sent; equal amounts give 0 and pass.
        if (walletBalance.compareTo(new BigDecimal(payMoney)) < 0) {
            ToastHelper.INSTANCE.show(this, "余额不足，请选择其他支付方式");
            return;
        }

        LoadingDialogUtil.show(this, "");
        Map<String, String> map = new HashMap<>();
        map.put("commercialOrderId", orderId);
        map.put("couponId", "-1");
        map.put("xmToken", MyApplication.appHelper.getString("", ""));
        ApiService.getApiService().payCommercialWallet(map)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new BalancePayObserver(this));
    }

    /**
     * Requests a signed Alipay order string for orderId; AlipayOrderObserver hands it to
     * launchAlipay.
     */
    final void payWithAlipay() {
        LoadingDialogUtil.show(this, "");
        Map<String, String> map = new HashMap<>();
        map.put("commercialOrderId", orderId);
        map.put("couponId", "-1");
        map.put("xmToken", MyApplication.appHelper.getString("", ""));
        ApiService.getApiService().payCommercialAlipayOrder(map)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new AlipayOrderObserver(this));
    }

    /**
     * PayResultHandler calls the no-argument Handler constructor, which takes the looper of the
     * thread building the activity, the main thread, so results posted from the payment thread are
     * handled on the UI thread.
     */
    private Handler mHandler = new PayResultHandler(
            this
    );

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
     * is posted with what = 1, the only code PayResultHandler handles.
     */
    public void launchAlipay(String orderInfo) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Log.i("", result.toString());

            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Requests WeChat prepay parameters for orderId; WechatOrderObserver passes them to
     * startWechatPay.
     */
    final void payWithWechat() {
        LoadingDialogUtil.show(this, "");
        Map<String, String> map = new HashMap<>();
        map.put("commercialOrderId", orderId);
        map.put("couponId", "-1");
        map.put("xmToken", MyApplication.appHelper.getString("", ""));
        ApiService.getApiService().payCommercialWechat(map)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new WechatOrderObserver(this));
    }

    /**
     * Copies the server's prepay fields into a PayReq and hands it to the WeChat app. The outcome
     * reaches this screen only through the broadcast caught by WechatPayMessageReceiver.
     */
    void startWechatPay(WechatModel wxPayBean) {
        // A fresh API object is created and registered on each call and kept in wxApi.
        wxApi = WXAPIFactory.createWXAPI(this, "", true);
        wxApi.registerApp("");

        PayReq request = new PayReq();
        request.appId = wxPayBean.getAppid();
        request.partnerId = wxPayBean.getPartnerid();
        request.prepayId = wxPayBean.getPrepayid();
        // Fixed package value that the WeChat SDK uses for app payments.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wxPayBean.getNoncestr();
        request.timeStamp = wxPayBean.getTimestamp();
        request.sign = wxPayBean.getSign();
        wxApi.sendReq(request);

    }

    /**
     * On the market-pay action it shows a toast, opens the order-detail page for orderId and
     * finishes this screen. Any exception thrown while doing so is caught and dropped.
     */
    public class WechatPayMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if ("WECHAT_MARKET_PAY_ACTION".equals(intent.getAction())) {
                    ToastHelper.INSTANCE.show(MarketOrderPayActivity.this, "微信支付成功");
                    Intent intent2 = new Intent(MarketOrderPayActivity.this, AgentWebViewNoTitleActivity.class);
                    intent2.putExtra("url", AppConfig.BASE_URL + "#/orderdetail");
                    intent2.putExtra("orderId", orderId);
                    startActivity(intent2);
                    finish();
                }
            } catch (Exception e) {
            }
        }
    }

    public void registerPayReceiver() {
        wechatPayReceiver = new WechatPayMessageReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.setPriority(1000);
        intentFilter.addAction("WECHAT_MARKET_PAY_ACTION");
        // Local registration means only broadcasts sent through LocalBroadcastManager in this
        // process reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(wechatPayReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        // Stop a closed page from reacting to later payment broadcasts
        if (wechatPayReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wechatPayReceiver);
        }
        super.onDestroy();
    }

    /**
     * Set by startWechatPay and null until the first WeChat payment.
     */
    public IWXAPI wxApi;
}
