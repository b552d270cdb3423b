/*
 * Runs checkout for a commercial product. onCreate reads the amount, quantity and product id from
 * the Intent, shows the amount and loads the user's address list. The pay button needs an address
 * and one checked pay method; it creates the order, and that order's id then drives a second
 * request for a WeChat or Alipay payment order. WeChat payment goes out as a PayReq through the
 * WeChat SDK. Alipay's payV2 runs on a worker thread and posts its result map to a Handler.
 */
package com.torvivo.home.home.activity;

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
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.login.UserAddressActivity;
import com.torvivo.home.login.bean.AddressBean;
import com.torvivo.home.order.pay.WechatModel;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.util.ToastHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cashier of a commercial product: the delivery address (the user's default one, or one chosen
 * from the address list), WeChat or Alipay. Paying creates the order first; its id then goes into
 * the WeChat or Alipay order. A paid order opens the order detail.
 */
public class CommercialOrderPayActivity extends BaseActivity {

    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_contact)
    TextView tvContact;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address_detail)
    LinearLayout llAddressDetail;
    @BindView(R.id.ll_address_info)
    LinearLayout llAddressInfo;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.cb_wechat)
    CheckBox cbWechat;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    @BindView(R.id.tv_pay)
    TextView tvPay;

    /** In yuan, as CommercialActivity computed it. */
    private String payMoney;
    /**
     * Quantity from the Intent extra "num", sent unchanged when the order is created.
     */
    private String num;
    /**
     * Intent extra "commercialProductId", sent unchanged in the create-order request.
     */
    private String commercialProductId;

    /**
     * Package-private, so the observers in this package can read and set these.
     */
    List<AddressBean> addressList;
    /**
     * Null until an address is known; tv_pay refuses to create an order while it is null.
     */
    AddressBean defaultAddress;

    /**
     * Created anew on each WeChat payment in startWechatPay(WechatModel).
     */
    public IWXAPI wxApi;

    /**
     * Receives the Alipay result map that launchAlipay's worker thread posts.
     */
    private Handler mHandler = new AlipayResultHandler2(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commercial_order_pay);
        ButterKnife.bind(this);
        // A missing extra comes back as null: payMoney then shows as empty text, and num or
        // commercialProductId go into the order map as null.
        payMoney = getIntent().getStringExtra("payMoney");
        num = getIntent().getStringExtra("num");
        commercialProductId = getIntent().getStringExtra("commercialProductId");
        initViews();
        loadAddressList();
    }

    private void initViews() {
        tvHeaderTitle.setText("收银台");
        tvOrderMoney.setText(payMoney);
        // Address details stay hidden until an address is set.
        llAddressDetail.setVisibility(View.GONE);

        // WeChat is checked by default. Each listener unchecks the other box only when its own box
        // becomes checked, so at most one stays checked. Unchecking a box checks nothing else, so
        // both can end up unchecked; tv_pay reports that case.
        cbWechat.setChecked(true);
        cbWechat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbAlipay.setChecked(false);
            }
        });
        cbAlipay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbWechat.setChecked(false);
            }
        });
    }

    private void loadAddressList() {
        LoadingDialogUtil.show(this, "");
        // Authenticated with the token stored under "BDHX_TOKEN" (empty if absent); the shared
        // transformer sets the threads the request and its reply use.
        ApiService.getApiService().getCarAddressList(MyApplication.appHelper.getString("BDHX_TOKEN", ""))
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new AddressListObserver(this));
    }

    @OnClick({R.id.ll_back, R.id.ll_address_info, R.id.ll_wechat, R.id.ll_alipay, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_address_info:
                // Opens the address list in choosing mode with request code 200; the choice comes
                // back in onActivityResult.
                Intent intent = new Intent(this, UserAddressActivity.class);
                intent.putExtra("type", "choice");
                startActivityForResult(intent, 200);
                break;
            case R.id.ll_wechat:
                // Checking the box fires its listener, which unchecks the other box.
                cbWechat.setChecked(true);
                break;
            case R.id.ll_alipay:
                cbAlipay.setChecked(true);
                break;
            case R.id.tv_pay:
                // Checks run in this order: address first, then WeChat before Alipay. With both
                // boxes unchecked, a toast asks for a pay method.
                if (defaultAddress == null) {
                    ToastHelper.INSTANCE.show(this, "请先选择地址");
                } else if (cbWechat.isChecked()) {
                    createOrder("WECHAT");
                } else if (cbAlipay.isChecked()) {
                    createOrder("ALIPAY");
                } else {
                    ToastHelper.INSTANCE.show(this, "请选择支付方式");
                }
                break;
        }
    }

    /**
     * Creates the order; CommercialOrderPayTypeObserver hands its id to the pay type chosen.
     */
    private void createOrder(String payType) {
        Map<String, String> map = new HashMap<>();
        // The order uses the token stored under "XUNMA_TOKEN", not the "BDHX_TOKEN" used for the
        // address list.
        map.put("xmToken", MyApplication.appHelper.getString("XUNMA_TOKEN", ""));
        map.put("commercialProductId", commercialProductId);
        map.put("num", num);
        // defaultAddress is non-null here because onViewClicked checks it before calling;
        // appending "" turns the id into text.
        map.put("carAddressId", defaultAddress.getId() + "");
        ApiService.getApiService().createCommercialOrder(map)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new CommercialOrderPayTypeObserver(this, payType));
    }

    /**
     * WeChat order of the order created.
     */
    void startWechatPay(String orderId) {
        LoadingDialogUtil.show(this, "");
        Map<String, String> map = new HashMap<>();
        map.put("commercialOrderId", orderId);
        // Both payment requests send couponId as the fixed text "-1".
        map.put("couponId", "-1");
        map.put("xmToken", MyApplication.appHelper.getString("XUNMA_TOKEN", ""));
        ApiService.getApiService().payCommercialWechat(map)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new WechatOrderObserver(this));
    }

    /**
     * Alipay order of the order created.
     */
    void startAlipay(String orderId) {
        LoadingDialogUtil.show(this, "");
        Map<String, String> map = new HashMap<>();
        map.put("commercialOrderId", orderId);
        map.put("couponId", "-1");
        map.put("xmToken", MyApplication.appHelper.getString("XUNMA_TOKEN", ""));
        ApiService.getApiService().payCommercialAlipayOrder(map)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new AlipayOrderObserver2(this));
    }

    /**
     * WXPayEntryActivity reports the result (PAY_SUCCESS_TYPE_KEY "PRODUCT").
     */
    void startWechatPay(WechatModel wechatModel) {
        // A new API object is created and registered with the app id before every request; sendReq
        // then hands the PayReq to the WeChat app.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        PayReq req = new PayReq();
        req.appId = wechatModel.getAppid();
        req.partnerId = wechatModel.getPartnerid();
        req.prepayId = wechatModel.getPrepayid();
        // packageValue is fixed; every other field is copied unchanged from the server's
        // WechatModel.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wechatModel.getNoncestr();
        req.timeStamp = wechatModel.getTimestamp();
        req.sign = wechatModel.getSign();
        wxApi.sendReq(req);
    }

    /**
     * payV2 waits for the payment, so it runs on its own thread; AlipayResultHandler2 gets the
     * result with what = 1.
     */
    void launchAlipay(final String orderInfo) {
        // The lambda captures the activity, so the worker thread keeps it reachable until payV2
        // returns.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Log.i("msp", result.toString());
            // what = 1 marks the message as a pay result, and the result map travels in obj.
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        new Thread(payRunnable).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 200 answered with result code 200 and non-null data counts; a cancelled
        // pick keeps the current address.
        if (requestCode == 200 && resultCode == 200 && data != null) {
            // The choice arrives as JSON under "addressInfo"; if parsing yields null, nothing
            // changes.
            AddressBean address = JSON.parseObject(data.getStringExtra("addressInfo"), AddressBean.class);
            if (address != null) {
                defaultAddress = address;
                llAddressDetail.setVisibility(View.VISIBLE);
                // City and street are joined with no separator.
                tvAddress.setText(address.getCity() + address.getAddress());
                tvContact.setText(address.getName());
                tvPhone.setText(address.getTel());
            }
        }
    }
}
