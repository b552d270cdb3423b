/*
 * Screen for paying a water order. It reads the order fields from the launching intent, shows the
 * amount, and lets the user pick at most one of WeChat, Alipay or wallet balance through three
 * check boxes that clear each other. Tapping pay chooses a request by payment method and by
 * whether a water card id is set. Each request sends the same order fields plus the stored token,
 * and its response goes to an observer object. startWechatPay and startAlipay launch the payment
 * SDKs from server order data, and the Alipay result comes back through mHandler. An address
 * picked in UserAddressActivity returns through onActivityResult and only changes the displayed
 * address.
 */
package com.torvivo.home.work.buywater.activity;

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

public class WaterOrderPayActivity extends BaseActivity {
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

    private Integer orderId;
    private Integer extraId;

    String orderMoneyText;
    /**
     * Stays null until assigned, and payWallet treats null the same as a balance that is too
     * small.
     */
    BigDecimal walletBalance;
    // paymentType: 1 = WeChat, 2 = Alipay
    int sharingmdId,deposit,money,distributionFee,types,depositAmount,number,watercardId,paymentType;
    String waterIntake,addressText;
    DecimalFormat decimalFormat=new DecimalFormat("0.00");
    private AddressBean address;

    private String paymentTypeCode = "1";



    /**
     * Created anew on each startWechatPay call.
     */
    public IWXAPI wxApi;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_order_pay);
        ButterKnife.bind(this);

        // A watercardId of 0 means the plain order requests are used; any other value selects the
        // card requests.
        orderId = getIntent().getIntExtra("orderId", 0);
        extraId = getIntent().getIntExtra("", 0);
        sharingmdId=getIntent().getIntExtra("sharingmd_id",0);
        waterIntake=getIntent().getStringExtra("water_intake");
        addressText=getIntent().getStringExtra("adress");
        deposit=getIntent().getIntExtra("deposit",0);
        money=getIntent().getIntExtra("money",0);
        distributionFee=getIntent().getIntExtra("distribution_fee",0);
        types=getIntent().getIntExtra("types",0);
        depositAmount=getIntent().getIntExtra("amountofdeposit",0);
        number=getIntent().getIntExtra("number",0);
        watercardId=getIntent().getIntExtra("",0);

        // Shows the raw integer, so money 25 displays as "25". payWallet parses this same string
        // back into a BigDecimal.
        orderMoneyText=money+"";
        initViews();
        // Hidden after initViews, so the address picker row starts out of view.
        llAddressInfo.setVisibility(View.GONE);
        // Requests wallet data with the token held in appHelper, and hands the result to
        // WalletObserver.
        fetchWatercardInfo();
    }

    /**
     * WeChat starts checked. Each listener unchecks the other two boxes when its own box becomes
     * checked. Those setChecked(false) calls fire listeners with false, which do nothing, so the
     * chain stops after one level. Tapping a checked box clears it and leaves none selected, which
     * the pay button reports with a toast.
     */
    private void initViews() {
        tvHeaderTitle.setText("");
        tvOrderMoney.setText(orderMoneyText);

        llAddressDetail.setVisibility(View.GONE);
        cbWechat.setChecked(true);
        cbWechat.setOnCheckedChangeListener((checkBox, isCheck) -> {
            if (isCheck) {
                cbAlipay.setChecked(false);
                cbWallet.setChecked(false);
            }
        });
        cbAlipay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbWechat.setChecked(false);
                cbWallet.setChecked(false);
            }
        });
        cbWallet.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbWechat.setChecked(false);
                cbAlipay.setChecked(false);
            }
        });
    }

    private void fetchWatercardInfo() {
        ApiService.getApiService().getCarBillMoney(MyApplication.appHelper.getString("", ""))
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new WalletObserver(this));
    }

    @OnClick({R.id.ll_back, R.id.tv_pay, R.id.ll_address_info, R.id.ll_alipay, R.id.ll_wechat, R.id.ll_wallet_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // At most one box is checked, so only one branch runs. When a card id is set, the card
            // endpoint is used and paymentType records 1 or 2 so the server knows which SDK to
            // prepare for.
            case R.id.tv_pay:
                if (cbWechat.isChecked()) {
                    if (watercardId!=0){
                        paymentType=1;
                        payWechatWithCard();
                    }else{
                        payWechat();
                    }

                } else if (cbAlipay.isChecked()) {
                    if (watercardId!=0) {
                        paymentType=2;
                        payAlipayWithCard();
                    }else{
                        payAlipay();
                    }
                }else if (cbWallet.isChecked()){
                    payWallet();
                }else {
                    ToastHelper.INSTANCE.show(this, "请选择支付方式");
                }
                break;
            case R.id.ll_address_info:
                // Request code 200 is matched in onActivityResult, which also expects result code
                // 200 from the picker.
                Intent intent = new Intent(this, UserAddressActivity.class);
                intent.putExtra("type", "choice");
                startActivityForResult(intent, 200);
                break;
            // setChecked(true) on a box that is already checked changes nothing, so tapping a row
            // can select a method but never clears it.
            case R.id.ll_wechat:
                cbWechat.setChecked(true);
                break;
            case R.id.ll_wallet_layout:
                cbWallet.setChecked(true);
                break;
            case R.id.ll_alipay:
                cbAlipay.setChecked(true);
                break;
        }
    }

    /**
     * Example: money 25 gives orderMoneyText "25". A balance of 24.50 compares below it and shows
     * the insufficient-balance toast. A balance of 25.00 compares equal, because compareTo ignores
     * scale, so the order is sent.
     */
    private void payWallet() {
        if (walletBalance == null || walletBalance.compareTo(new BigDecimal(orderMoneyText)) < 0) {
            ToastHelper.INSTANCE.show(context, "余额不足，请选择其他支付方式");
            return;
        }
        LoadingDialogUtil.show(context, "");
        Map<String, Object> params = new HashMap<>();
        // Unlike the card methods, the wallet request carries watercard_id only when one is set,
        // and it never sends paymenttype.
        if (watercardId!=0) {
            params.put("watercard_id", watercardId);
        }
        params.put("sharingmd_id", sharingmdId);
        params.put("water_intake", waterIntake);
        params.put("deposit", deposit);
        params.put("money", money);
        params.put("distribution_fee", distributionFee);
        params.put("types",types);
        params.put("amountofdeposit", depositAmount);
        params.put("address", addressText);
        params.put("number", number);
        // The phone number is read from the intent each time a request is built; it is not stored
        // in onCreate.
        params.put("iphone",getIntent().getStringExtra("iphone"));

        params.put("token", MyApplication.appHelper.getString("", ""));

        ApiService.getApiService().submitPressureBarrel(params).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new BalancePayObserver(this));
    }

    /**
     * Sends the same fields as payWechat plus watercard_id and paymenttype, where paymentType was
     * just set to 1 by onViewClicked.
     */
    private void payWechatWithCard() {
        LoadingDialogUtil.show(context, "");
        Map<String, Object> params = new HashMap<>();
        params.put("sharingmd_id", sharingmdId);
        params.put("water_intake", waterIntake);
        params.put("deposit", deposit);
        params.put("money", money);
        params.put("distribution_fee", distributionFee);
        params.put("types",types);
        params.put("amountofdeposit", depositAmount);
        params.put("watercard_id", watercardId);
        params.put("number", number);
        params.put("paymenttype", paymentType);
        params.put("address", addressText);
        params.put("iphone",getIntent().getStringExtra("iphone"));
        params.put("token", MyApplication.appHelper.getString("", ""));
        ApiService.getApiService().payWaterCardPaymentWechat(params).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new WechatOrderObserver(this));
    }


    /**
     * Sends the same fields as payAlipay plus watercard_id and paymenttype, where paymentType was
     * just set to 2. The response goes to AlipayOrderObserver, not to the observer used by the
     * plain Alipay order.
     */
    private void payAlipayWithCard() {
        LoadingDialogUtil.show(context, "");
        Map<String, Object> params = new HashMap<>();
        params.put("sharingmd_id", sharingmdId);
        params.put("water_intake", waterIntake);
        params.put("deposit", deposit);
        params.put("money", money);
        params.put("distribution_fee", distributionFee);
        params.put("types",types);
        params.put("amountofdeposit", depositAmount);
        params.put("watercard_id", watercardId);
        params.put("number", number);
        params.put("paymenttype", paymentType);
        params.put("address", addressText);
        params.put("iphone",getIntent().getStringExtra("iphone"));
        params.put("token", MyApplication.appHelper.getString("", ""));

        ApiService.getApiService().payWaterCardPurchase(params).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new AlipayOrderObserver(this));
    }

    /**
     * Sends the order without card fields and passes the response to AlipayOrderResultObserver.
     */
    private void payAlipay() {
        LoadingDialogUtil.show(this, "");
        Map<String, Object> params = new HashMap<>();
        params.put("sharingmd_id", sharingmdId);
        params.put("water_intake", waterIntake);
        params.put("deposit", deposit);
        params.put("money", money);
        params.put("distribution_fee", distributionFee);
        params.put("types",types);
        params.put("amountofdeposit", depositAmount);
        params.put("address", addressText);
        params.put("number", number);
        params.put("iphone",getIntent().getStringExtra("iphone"));
        params.put("token", MyApplication.appHelper.getString("", ""));
        ApiService.getApiService().submitPressureBarrelOrder(params).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new AlipayOrderResultObserver(this));
    }

    /**
     * payV2 blocks until the Alipay flow finishes, so it runs on a new thread. Its result map is
     * handed over as message 1 through mHandler, which keeps the worker thread from touching
     * views.
     */
    public void startAlipay(String orderInfo) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(WaterOrderPayActivity.this);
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
     * Built when the activity is constructed. It is declared below startAlipay, but field
     * initializers still run before any method can be called.
     */
    private Handler mHandler = new AlipayResultHandler(this);

    /**
     * Sends the order without card fields and passes the response to WechatPayOrderObserver.
     */
    private void payWechat() {
        LoadingDialogUtil.show(this, "");
        Map<String, Object> params = new HashMap<>();
        params.put("sharingmd_id", sharingmdId);
        params.put("water_intake", waterIntake);
        params.put("deposit", deposit);
        params.put("money", money);
        params.put("distribution_fee", distributionFee);
        params.put("types",types);
        params.put("amountofdeposit", depositAmount);
        params.put("address", addressText);
        params.put("number", number);
        params.put("iphone",getIntent().getStringExtra("iphone"));
        params.put("token", MyApplication.appHelper.getString("", ""));
        ApiService.getApiService().payPressureBarrelWechat(params).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new WechatPayOrderObserver(this));
    }

    /**
     * Copies the server's prepay fields into a PayReq and sends it to the WeChat app. The sign
     * covers these fields, so they must be passed as received. packageValue is the fixed value the
     * WeChat app-pay request expects.
     */
    void startWechatPay(WechatModel wechatModel) {
        wxApi = WXAPIFactory.createWXAPI(this, "",true);
        wxApi.registerApp("");
        PayReq request = new PayReq();
        request.appId = wechatModel.getAppid();
        request.partnerId = wechatModel.getPartnerid(); // 商户号
        request.prepayId = wechatModel.getPrepayid(); // 预支付订单
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wechatModel.getNoncestr(); // 随机字符串
        request.timeStamp = wechatModel.getTimestamp(); // 时间戳
        request.sign = wechatModel.getSign();

        wxApi.sendReq(request);
    }









    /**
     * Because this writes watercardId, any later tap on pay takes the card branch instead of the
     * plain order request.
     */
    final void bindWatercard() {
        // Falls back to card id 1 when none was passed in
        if (watercardId ==0){
            watercardId =1;
        }
        // Both ids are sent as strings, and the response goes to AddressInfoObserver.
        ApiService.getApiService().sendWaterCardPush(sharingmdId+"", watercardId +"")
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new AddressInfoObserver(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == 200) {
            if (data != null) {
                // The null checks cover a missing intent and an extra that parses to nothing, and
                // the view is left unchanged in either case. The picked address is only displayed;
                // requests still send addressText from the launching intent.
                address = JSON.parseObject(data.getStringExtra("addressInfo"), AddressBean.class);
                if (address != null) {
                    llAddressDetail.setVisibility(View.VISIBLE);
                    // City and address are joined with no separator.
                    tvAddress.setText(address.getCity() + address.getAddress());
                    tvContact.setText(address.getName());
                    tvPhone.setText(address.getTel());
                }
            }
        }
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
