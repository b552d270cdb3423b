/*
 * Lets the user pay for an order from wallet balance, a wash card, WeChat or Alipay. On creation
 * it reads the store, amount and location extras from the launching intent and fills the header
 * and amount. It makes the four checkboxes act as a single choice and starts wallet and card
 * requests whose observers receive this activity. Pressing pay first fetches the available payment
 * methods. The later steps, such as payWithWallet, openCardSelect, loadProjectPrice,
 * loadOrderInfo, startAlipay and startWechatPay, are not called inside this class. Alipay runs on
 * a worker thread and reports through mHandler, and the static instance exposes the live screen.
 */
package com.torvivo.home.order.activity;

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
import com.torvivo.home.car.SelectWashCardActivity;
import com.torvivo.home.order.pay.WechatModel;
import com.torvivo.home.util.ToastHelper;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * 钱包余额支付、卡支付、微信支付、支付宝支付 四种支付方式
 */
public class OrderPayActivity extends BaseActivity {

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

    /**
     * Replaced by a new handle on each startWechatPay call.
     */
    public IWXAPI wechatApi;
    Integer selectedPayType;
    String orderNo;
    @BindView(R.id.tv_wallet_money)
    TextView tvWalletMoney;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.tv_card_left_num)
    TextView tvCardLeftNum;
    @BindView(R.id.cb_cardpay)
    CheckBox cbCardpay;
    @BindView(R.id.ll_wallet_layout)
    LinearLayout llWalletLayout;

    /**
     * Formats amounts with exactly two decimals; for example, 12.5 becomes "12.50".
     */
    DecimalFormat moneyFormat = new DecimalFormat("0.00");
    /**
     * Stays zero until a loaded balance is assigned, so until then payWithWallet rejects any
     * positive amount.
     */
    BigDecimal walletBalance = BigDecimal.ZERO;
    /**
     * Read on every onResume; while it is true, each return to this screen queries the order's
     * payment status again.
     */
    Boolean needsRefresh = false;
    String payAmount;
    String payMoney;

    private String defaultPayType = "5";
    private Integer storeId;
    private Integer projectId;
    /**
     * Both washCardId and projectId start at -1 here; onCreate then overwrites them from the
     * intent.
     */
    private Integer washCardId = projectId = -1;
    private String lng;

    /**
     * Points to the most recently created screen. onDestroy clears it only if it still points to
     * the activity being destroyed, so destroying an older instance does not wipe a newer one.
     */
    public static OrderPayActivity instance;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        // Must follow setContentView, because binding looks up views in the layout that was just
        // set. Every bound field is used from initViews onward.
        ButterKnife.bind(this);
        instance = this;
        // storeId falls back to 0 when the extra is absent, while payMoney and lng become null.
        storeId = getIntent().getIntExtra("storeId", 0);
        payMoney = getIntent().getStringExtra("payMoney");
        lng = getIntent().getStringExtra("lng");

        projectId  =  getIntent().getIntExtra("",-1);
        washCardId   = getIntent().getIntExtra("",-1);
        initViews();
        // Both requests start at once and finish independently; neither waits for the other.
        loadWalletInfo();
        loadCardInfo();
    }


    /**
     * WeChat is the default choice. When a checkbox becomes checked, its listener unchecks the
     * other three, so the boxes act like radio buttons. Unchecking a box does nothing, so all four
     * can end up unchecked. For example, checking cbAlipay while cbWechat is on fires cbWechat's
     * listener with false, which returns at once.
     */
    private void initViews() {
        tvHeaderTitle.setText("");
        tvOrderMoney.setText(payMoney);
        // These defaults are set before the listeners are attached, so they do not trigger the
        // mutual-exclusion logic.
        cbWechat.setChecked(true);
        cbWallet.setChecked(false);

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
            }
        });


    }

    /**
     * The back row finishes the screen. The pay button shows a loading dialog and requests the
     * payment methods with the stored token. The checked box is not read here; PayMethodObserver
     * receives the reply together with this activity.
     */
    @OnClick({R.id.ll_back, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_pay:

                LoadingDialogUtil.show(this,"");
                Map<String, String> payMap = new HashMap<>();
                payMap.put("token", MyApplication.appHelper.getString("",""));
                ApiService.getApiService().getCarWashType(payMap)
                        .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                        .subscribe(new PayMethodObserver(this));
                break;
        }
    }


    /**
     * 调用车卡选择界面
     */
    final void openCardSelect() {
        // Sends the store id as text ("0" when the launching intent had none), the location, the
        // current washCardId, the city and the token to the card-selection screen.
        Intent carIntent = new Intent(this, SelectWashCardActivity.class);
        carIntent.putExtra("type",1);
        carIntent.putExtra("sharingmd_id", "" + storeId);
        carIntent.putExtra("", "2");
        carIntent.putExtra("userLng", lng);
        carIntent.putExtra("", washCardId);
        carIntent.putExtra("city",getIntent().getStringExtra("city"));
        carIntent.putExtra("",getIntent().getIntExtra("",1));
        carIntent.putExtra("token",MyApplication.appHelper.getString("",""));
        startActivity(carIntent);
    }


    /**
     * 加载钱包余额信息
     */
    private void loadWalletInfo() {
        // The balance reply goes to WalletBalanceObserver; nothing here waits for it.
        ApiService.getApiService()
                .getCarBillMoney(MyApplication.appHelper.getString("",""))
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new WalletBalanceObserver(this));
    }

    /**
     * 加载卡信息
     */
    private void loadCardInfo() {
        ApiService.getApiService()
                .getMyCarCards(MyApplication.appHelper.getString("",""))
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new WashCardListObserver(this));
    }

    /**
     * 用钱包余额完成支付
     */
    final void payWithWallet() {
        // Compares exact decimal values. With a balance of 10.00 and payMoney "12.50" the result
        // is -1, so it shows the toast and returns without sending a request; equal amounts pass.
        // new BigDecimal throws if payMoney is null or is not a number.
        if(walletBalance.compareTo(new BigDecimal(payMoney)) < 0){
            ToastHelper.INSTANCE.show(this,"余额不足，请选择其他支付方式");
            return;
        }

        LoadingDialogUtil.show(this,"");
        // The map holds Object values because washCardId and the intent value go in as Integer,
        // while the store id goes in as text.
        Map<String, Object> walletMap = new HashMap<>();
        walletMap.put("sharingmd_id", "" + storeId);
        walletMap.put("", "3");
        walletMap.put("userLng", lng);
        walletMap.put("", washCardId);
        walletMap.put("",getIntent().getIntExtra("",1));
        walletMap.put("token", MyApplication.appHelper.getString("",""));
        ApiService.getApiService()
                .getCarOwnerShowList(walletMap)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new WalletPayResultObserver(this));

    }

    /**
     * 按门店和项目提交订单请求
     */
    final void loadProjectPrice() {
        // Sends the store, location, projectId and token; AlipayOrderObserver handles the reply.
        LoadingDialogUtil.show(this,"");
        Map<String, String> projectMap = new HashMap<>();
        projectMap.put("sharingmdId", "" + storeId);
        projectMap.put("userLng", lng);
        projectMap.put("", "" + projectId);
        projectMap.put("xmToken", MyApplication.appHelper.getString("",""));
        ApiService.getApiService()
                .payWashCarAlipay(projectMap)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new AlipayOrderObserver(this));
    }


    /**
     * payV2 waits until the payment has finished, so it runs on a new thread. The result map is
     * then handed to mHandler instead of being used on the worker thread.
     */
    public void startAlipay(String orderStr) {
        String orderInfo = orderStr;
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(OrderPayActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Log.i("", result.toString());

            // The handler receives the raw result map as obj, tagged with what = 1.
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 在子线程中发起支付宝支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付，获取支付参数
     */
    final void loadOrderInfo() {
        // Sends the same parameters as loadProjectPrice but to a different endpoint;
        // WechatOrderObserver handles the reply.
        LoadingDialogUtil.show(this,"");
        Map<String, String> projectMap = new HashMap<>();
        projectMap.put("sharingmdId", "" + storeId);
        projectMap.put("userLng", lng);
        projectMap.put("", "" + projectId);
        projectMap.put("xmToken", MyApplication.appHelper.getString("",""));
        ApiService.getApiService()
                .payWashCarWechat(projectMap)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new WechatOrderObserver(this));

    }

    /**
     * 用参数向微信申请支付
     */
    void startWechatPay(WechatModel wechatModel) {
        // Copies the server-provided, signed fields of WechatModel into a PayReq. packageValue is
        // a fixed string rather than a value from the server. sendReq only hands the request to
        // WeChat; this method gets no payment outcome.
        wechatApi = WXAPIFactory.createWXAPI(this, "", true);
        wechatApi.registerApp("");
        PayReq request = new PayReq();
        request.appId = wechatModel.getAppid();
        request.partnerId = wechatModel.getPartnerid();
        request.prepayId = wechatModel.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wechatModel.getNoncestr();
        request.timeStamp = wechatModel.getTimestamp();
        request.sign = wechatModel.getSign();
        wechatApi.sendReq(request);
    }

    /**
     * Created together with the activity; receives the Alipay results that startAlipay's worker
     * thread posts.
     */
    private Handler mHandler = new AlipayResultHandler(this);


    /**
     * 从服务器查询订单支付状态
     */
    private void queryPayStatus() {
        // orderNo + "" turns a null orderNo into the text "null" instead of failing;
        // OrderDetailObserver handles the reply.
        ApiService.getApiService()
                .getWashCarOrderDetail(orderNo + "", MyApplication.appHelper.getString("",""))
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new OrderDetailObserver(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needsRefresh) {
            queryPayStatus();
        }
    }

    @Override
    protected void onDestroy() {
        // The identity check keeps a newer screen's reference when an older instance is destroyed.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
