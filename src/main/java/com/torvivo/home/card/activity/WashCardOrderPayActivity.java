/*
 * Takes payment for one order by WeChat, Alipay or wallet balance. onCreate reads orderId,
 * payMoney and suv_type from the Intent and makes the three checkboxes act as a single choice. It
 * also requests the address list and the balance, whose results go to observers holding this
 * activity. Paying needs an address, which is picked in UserAddressActivity and returned through
 * onActivityResult; the pay button then acts on the checked box. WeChat and Alipay first request
 * an order, then payWechat or payAlipay hands that order data to the matching SDK.
 */
package com.torvivo.home.card.activity;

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
import java.util.List;
import java.util.Map;

/**
 * 洗车卡订单支付页面
 */
public class WashCardOrderPayActivity extends BaseActivity {
        @BindView(R.id.re_button)
        ImageView reButton;
        @BindView(R.id.ll_back)
        LinearLayout llBack;
        @BindView(R.id.tv_header_title)
        TextView tvHeaderTitle;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(R.id.ll_address_info)
        LinearLayout llAddressInfo;
        @BindView(R.id.ll_address_detail)
        LinearLayout llAddressDetail;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_contact)
        TextView tvContact;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.ll_choice_area)
        LinearLayout llChoiceArea;
        @BindView(R.id.tv_choice_area)
        TextView tvChoiceArea;
        @BindView(R.id.tv_order_money)
        TextView tvOrderMoney;
        @BindView(R.id.ll_wechat)
        LinearLayout llWechat;
        @BindView(R.id.cb_wechat)
        CheckBox cbWechat;
        @BindView(R.id.ll_alipay)
        LinearLayout llAlipay;
        @BindView(R.id.cb_alipay)
        CheckBox cbAlipay;
        @BindView(R.id.ll_wallet_layout)
        LinearLayout llWalletLayout;
        @BindView(R.id.cb_wallet)
        CheckBox cbWallet;
        @BindView(R.id.tv_wallet_money)
        TextView tvWalletMoney;
        /**
         * Formats with exactly two decimals, e.g. 5 becomes "5.00".
         */
        DecimalFormat moneyFormat = new DecimalFormat("0.00");
        String payMoney;
        /**
         * payWithWallet treats a null balance as insufficient.
         */
        BigDecimal walletBalance;
        private Integer orderId;
        private String paymentType = "1";
        /**
         * Must be non-null before tv_pay goes on to pay; onActivityResult sets it from the chosen
         * address.
         */
        AddressBean address;
        List<AddressBean> addressList;

        public IWXAPI wxApi;

        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_wash_card_order_pay);
            ButterKnife.bind(this);
            // When the extras are missing, orderId falls back to 0 and payMoney to null; payMoney
            // must be a numeric string for the wallet check.
            orderId = getIntent().getIntExtra("orderId", 0);
            payMoney = getIntent().getStringExtra("payMoney");
            setupPaymentOptions();
            loadUserInfo();
            loadWalletBalance();
        }

        private void setupPaymentOptions() {
            tvHeaderTitle.setText("收银台");
            tvOrderMoney.setText(payMoney);
            llAddressDetail.setVisibility(View.GONE);
            // 设置默认支付方式为微信支付
            cbWechat.setChecked(true);
            // The default is set before any listener is attached, so no listener runs for it. Each
            // listener reacts only to its box becoming checked: checking wallet unchecks the other
            // two, whose own listeners then see false and do nothing, so no loop occurs. Tapping a
            // checked box itself unchecks it and can leave none checked.
            cbWechat.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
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

        private void loadWalletBalance() {
            ApiService.getApiService()
                    .getCarBillMoney(MyApplication.appHelper.getString("BDHX_TOKEN", ""))
                    .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                    .subscribe(new WalletObserver(this));
        }

        @OnClick({R.id.ll_back, R.id.ll_alipay, R.id.ll_address_info, R.id.tv_pay, R.id.ll_wallet_layout, R.id.ll_wechat})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.ll_back:
                    finish();
                    break;
                // Each row only ever checks its box, so tapping a row cannot clear the choice.
                case R.id.ll_alipay:
                    cbAlipay.setChecked(true);
                    break;
                case R.id.ll_wechat:
                    cbWechat.setChecked(true);
                    break;
                case R.id.ll_wallet_layout:
                    cbWallet.setChecked(true);
                    break;
                case R.id.ll_address_info: {
                    Intent intent2 = new Intent(this, UserAddressActivity.class);
                    intent2.putExtra("type", "choice");
                    // Request code 200 is matched in onActivityResult, which also expects result
                    // code 200.
                    startActivityForResult(intent2, 200);
                    break;
                }
                case R.id.tv_pay:
                    if (address == null) {
                        ToastHelper.INSTANCE.show(this, "请先选择地址");
                        break;
                    }
                    // The listeners keep at most one box checked; when none is checked, control
                    // falls through to a prompt.
                    if (cbWechat.isChecked()) {
                        submitWechatOrder();
                    } else if (cbAlipay.isChecked()) {
                        submitAlipayOrder();
                    } else if (cbWallet.isChecked()) {
                        payWithWallet();
                    } else {
                        ToastHelper.INSTANCE.show(this, "请选择支付方式");
                    }
                    break;
            }
        }

        private void payWithWallet() {
            // compareTo ignores scale, so a balance of 10.0 against payMoney "10.00" passes, while
            // 20.00 against "29.7" is refused.
            if (walletBalance == null || walletBalance.compareTo(new BigDecimal(payMoney)) < 0) {
                ToastHelper.INSTANCE.show(context, "余额不足，请选择其他支付方式");
                return;
            }
            // 余额支付
            LoadingDialogUtil.show(context, "余额支付中...");
            // suv_type defaults to 1 when the extra is absent; the order id, address id and
            // suv_type are all sent as strings.
            ApiService.getApiService()
                    .payCarOwnerOrder(MyApplication.appHelper.getString("BDHX_TOKEN", ""),
                            orderId + "", address.getId() + "",
                            getIntent().getIntExtra("suv_type", 1) + "",
                            "1")
                    .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                    .subscribe(new WalletPayObserver(this));
        }

        private void submitAlipayOrder() {
            // 获取支付宝订单
            LoadingDialogUtil.show(this, "支付宝下单中...");
            // The WeChat order request below builds the same four fields; only the endpoint and
            // the observer differ.
            Map<String, String> map = new HashMap<>();
            map.put("carShopId", orderId + "");
            map.put("suv_type", getIntent().getIntExtra("suv_type", 1) + "");
            map.put("carAddressId", address.getId() + "");
            // This call uses the token stored under XUNMA_TOKEN rather than the one used by the
            // wallet and address calls, and it falls back to an empty string.
            map.put("xmToken", MyApplication.appHelper.getString("XUNMA_TOKEN", ""));
            ApiService.getApiService().createAlipayOrder(map)
                    .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                    .subscribe(new AlipayOrderObserver(this));
        }

        public void payAlipay(final String orderStr) {
            // payV2 blocks until the Alipay flow ends, so it runs on a new thread; the result map
            // comes back through mHandler tagged with what = 1.
            Runnable payRunnable = () -> {
                PayTask alipay = new PayTask(this);
                Map<String, String> result = alipay.payV2(orderStr, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }

        /**
         * Created along with the activity, so it already exists when payAlipay's worker thread
         * posts to it.
         */
        private Handler mHandler = new PayHandler(this);

        private void submitWechatOrder() {
            // 获取微信订单
            LoadingDialogUtil.show(this, "微信下单中...");
            Map<String, String> map = new HashMap<>();
            map.put("carShopId", orderId + "");
            map.put("suv_type", getIntent().getIntExtra("suv_type", 1) + "");
            map.put("carAddressId", address.getId() + "");
            map.put("xmToken", MyApplication.appHelper.getString("XUNMA_TOKEN", ""));
            ApiService.getApiService().payCarWashWechat(map)
                    .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                    .subscribe(new WechatOrderSubscriber(this));
        }

        void payWechat(WechatModel wechatModel) {
            // A new IWXAPI is created and registered on every call before the request is sent.
            wxApi = WXAPIFactory.createWXAPI(WashCardOrderPayActivity.this, "YOUR_WECHAT_APP_ID", true);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
            PayReq req = new PayReq();
            req.appId = wechatModel.getAppid();
            req.partnerId = wechatModel.getPartnerid();
            req.prepayId = wechatModel.getPrepayid();
            // The package value is the fixed string the WeChat SDK expects for app payment; every
            // other field is copied unchanged from wechatModel.
            req.packageValue = "Sign=WXPay";
            req.nonceStr = wechatModel.getNoncestr();
            req.timeStamp = wechatModel.getTimestamp();
            req.sign = wechatModel.getSign();
            wxApi.sendReq(req);
        }

        private void loadUserInfo() {
            ApiService.getApiService()
                    .getCarAddressList(MyApplication.appHelper.getString("BDHX_TOKEN", ""))
                    .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                    .subscribe(new AddressSubscriber(this));
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Result code 200 is a custom value, not Activity.RESULT_OK, so the choice applies
            // only when the address screen finishes with 200.
            if (requestCode == 200 && resultCode == 200) {
                if (data != null) {
                    // The address arrives as JSON under "addressInfo"; the detail views change
                    // only when it parses to a non-null bean.
                    address = JSON.parseObject(data.getStringExtra("addressInfo"), AddressBean.class);
                    if (address != null) {
                        llAddressDetail.setVisibility(View.VISIBLE);
                        // City and street are joined with no separator, e.g. city "A" and address
                        // "B" display as "AB".
                        tvAddress.setText(address.getCity() + address.getAddress());
                        tvContact.setText(address.getName());
                        tvPhone.setText(address.getTel());
                    }
                }
            }
        }

        @Override
        protected void onResume() {
            super.onResume();
        }
    }
