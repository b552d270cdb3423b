/*
 * Checkout screen for a water-card order. It reads the order id, an item id and the amount from
 * the launching intent, shows the amount, and lets the user pick one of WeChat, Alipay or wallet
 * through check boxes that uncheck each other. On start it requests the wallet balance. The pay
 * button sends the request for the checked method, and observer classes receive the server
 * replies; startWechatPay and startAlipay are the entry points that pass a prepared order to the
 * payment SDKs. An address picker can be opened, and its JSON reply fills the contact block.
 */
package com.torvivo.home.work.water.activity;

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

import com.alibaba.fastjson.JSON;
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
import com.torvivo.home.login.UserAddressActivity;
import com.torvivo.home.login.bean.AddressBean;
import com.torvivo.home.order.pay.WechatModel;
import com.torvivo.home.util.ToastHelper;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class WaterCardOrderPayActivity extends BaseActivity {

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
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address_detail)
    LinearLayout llAddressDetail;
    @BindView(R.id.tv_choice_area)
    TextView tvChoiceArea;
    @BindView(R.id.ll_choice_area)
    LinearLayout llChoiceArea;
    @BindView(R.id.ll_address_info)
    LinearLayout llAddressInfo;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.tv_wallet_money)
    TextView tvWalletMoney;
    @BindView(R.id.cb_wallet)
    CheckBox cbWallet;
    @BindView(R.id.ll_wallet_layout)
    LinearLayout llWalletLayout;


    /**
     * Assigned anew on every startWechatPay call and null before the first one.
     */
    public IWXAPI wxPayApi;

    /**
     * Shown as is, and parsed with new BigDecimal for the wallet check, so it must be a plain
     * decimal string such as 12.50.
     */
    String payMoney;

    /**
     * Null until the balance reply sets it. payWithWallet treats null as not enough money.
     */
    BigDecimal walletBalance;
    /**
     * Two-decimal pattern: 3.5 formats as 3.50.
     */
    DecimalFormat moneyFormat = new DecimalFormat("0.00");

    private String paymentType = "1";

    /**
     * Set only from the address picker's result, so it stays null until the user picks an address.
     */
    private AddressBean address;

    /**
     * Both ids default to 0 when the intent lacks the extra, and both are sent with each payment
     * request.
     */
    private Integer orderId;
    private Integer selectedId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_order_pay);
        // Binding must come before initViews and every other view access, because the bound fields
        // are null until it runs.
        ButterKnife.bind(this);
        orderId = getIntent().getIntExtra("orderId",0);
        selectedId = getIntent().getIntExtra("",0);
        payMoney = getIntent().getStringExtra("payMoney");
        initViews();
        // With the address row gone, it takes no taps, so its case in onViewClicked stays
        // unreachable until the row is shown again.
        llAddressInfo.setVisibility(View.GONE);
        // Until this reply arrives, walletBalance is null and wallet payment is refused.
        loadOrderData();
    }


    private void initViews() {
        tvHeaderTitle.setText("");
        tvOrderMoney.setText(payMoney);
        // The contact block stays hidden until onActivityResult receives a chosen address.
        llAddressDetail.setVisibility(View.GONE);

        // WeChat is the default. Checking any box unchecks the other two. Those setChecked(false)
        // calls fire the other listeners with false, and they do nothing, so there is no loop.
        // Unchecking a box by tapping it leaves none checked, and the pay button then shows a
        // toast.
        cbWechat.setChecked(true);
        cbWechat.setOnCheckedChangeListener((buttonView,isChecked) -> {
            if(isChecked){
                cbAlipay.setChecked(false);
                cbWallet.setChecked(false);
            }
        });

        cbAlipay.setOnCheckedChangeListener((buttonView,isChecked) -> {
            if(isChecked){
                cbWechat.setChecked(false);
                cbWallet.setChecked(false);
            }
        });

        cbWallet.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            if(isChecked){
                cbWechat.setChecked(false);
                cbAlipay.setChecked(false);
            }
        }));

    }

    /**
     * Sends the stored token to the bill-money endpoint. The shared transformer sets the threads,
     * and WalletObserver handles the reply.
     */
    private void loadOrderData() {
        ApiService.getApiService().getCarBillMoney(MyApplication.appHelper.getString("", ""))
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new WalletObserver(this));

    }

    /**
     * Row taps only check their box and rely on the listeners from initViews to clear the others.
     * The address row opens the picker with request code 200, which onActivityResult matches.
     */
    @OnClick({R.id.ll_back, R.id.tv_pay, R.id.ll_address_info, R.id.ll_alipay, R.id.ll_wechat, R.id.ll_wallet_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_address_info:
                Intent intent = new Intent(WaterCardOrderPayActivity.this, UserAddressActivity.class);
                intent.putExtra("type", "choice");
                startActivityForResult(intent, 200);
                break;
            case R.id.ll_alipay:
                cbAlipay.setChecked(true);
                break;
            case R.id.ll_wechat:
                cbWechat.setChecked(true);
                break;

            case R.id.tv_pay:
                // Boxes are tested in the order WeChat, Alipay, wallet. The first checked box
                // wins, and its break skips the rest.
                if(cbWechat.isChecked()){
                    payWithWechat();
                    break;
                }
                if(cbAlipay.isChecked()){
                    payWithAlipay();
                    break;
                }
                if(cbWallet.isChecked()){
                    payWithWallet();
                    break;
                }
                ToastHelper.INSTANCE.show(WaterCardOrderPayActivity.this, "请选择支付方式");
                break;
            case R.id.ll_wallet_layout:
                cbWallet.setChecked(true);
                break;
            default:
                break;
        }
    }



    private void payWithWallet(){
        // Refuses when the balance is unknown or smaller than the amount. A balance of 10.00
        // against 12.50 gives compareTo -1, so the toast shows. An equal amount passes, because
        // compareTo ignores scale: 12.5 equals 12.50.
        if(walletBalance == null || walletBalance.compareTo(new BigDecimal(payMoney))<0){
            ToastHelper.INSTANCE.show(context, "余额不足，请选择其他支付方式");
            return;
        }
        LoadingDialogUtil.show(context,"");
        Map<String,Object> map = new HashMap();
        map.put("",orderId+"");
        map.put("",selectedId+"");
        map.put("token",MyApplication.appHelper.getString("",""));
        // Token, order id and item id go as separate string arguments, and WaterCardPayObserver
        // handles the result.
        ApiService.getApiService().payWaterCardOrder(
                MyApplication.appHelper.getString("",""),
                orderId+"",
                selectedId+""
        ).compose(RxSchedulers.getInstance().getSchedulerTransformer()).subscribe(new WaterCardPayObserver(this));
    }

    /**
     * 支付宝支付
     */
    private void payWithAlipay() {
        // Shows the loading dialog, then posts the order parameters and token as a map.
        // AlipayOrderObserver receives the reply.
        LoadingDialogUtil.show(WaterCardOrderPayActivity.this, "");

        Map<String, Object> map = new HashMap();
        map.put("", orderId+"");
        map.put("",selectedId);
        map.put("xmToken", MyApplication.appHelper.getString("", ""));
        ApiService.getApiService().payWaterCardPurchase(map).compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new AlipayOrderObserver(this));
    }

    /**
     * The route from the pay thread back to AlipayResultHandler, which receives each Alipay result
     * as a message.
     */
    private Handler mHandler = new AlipayResultHandler(this);

    /**
     * 启动支付宝
     */
    public void startAlipay(String orderStr) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result
        // map is sent back through mHandler with what set to 1, and the handler then handles it on
        // its own thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(WaterCardOrderPayActivity.this);
            Map<String, String> result = alipay.payV2(orderStr, true);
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
     * 微信支付
     */
    private void payWithWechat() {
        // Same request shape as payWithAlipay, sent to the WeChat order endpoint.
        // WechatOrderObserver handles the reply.
        LoadingDialogUtil.show(WaterCardOrderPayActivity.this, "");
        Map<String, Object> map = new HashMap();
        map.put("", orderId+"");
        map.put("",selectedId);
        map.put("xmToken", MyApplication.appHelper.getString("", ""));
        ApiService.getApiService().payWaterCardWechatOrder(map).compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new WechatOrderObserver(this));

    }

    /**
     * 启动微信
     */
    void startWechatPay(WechatModel model) {
        // The WeChat API is created and registered on every call before the request is sent.
        wxPayApi = WXAPIFactory.createWXAPI(this, "", true);
        wxPayApi.registerApp("");

        // Each PayReq field is copied from the server's prepay model. packageValue uses the fixed
        // value that the WeChat pay protocol expects.
        PayReq req = new PayReq();
        req.appId = model.getAppid();
        req.partnerId = model.getPartnerid();
        req.prepayId = model.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = model.getNoncestr();
        req.timeStamp = model.getTimestamp();
        req.sign = model.getSign();

        // sendReq only launches the WeChat client. No payment outcome comes back to this method.
        wxPayApi.sendReq(req);

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches request code 200 from the address row. The picker must also answer with result
        // code 200, not RESULT_OK, and put the address as a JSON string under addressInfo.
        if (requestCode == 200 && resultCode == 200 && data != null) {
            String result = data.getStringExtra("addressInfo");
            address = JSON.parseObject(result, AddressBean.class);

            // Guards against a reply that parses to nothing, which leaves the contact block
            // hidden.
            if (address != null) {
                llAddressDetail.setVisibility(View.VISIBLE);

                tvAddress.setText(address.getCity() + address.getAddress());
                tvContact.setText(address.getName());
                tvPhone.setText(address.getTel());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
