/*
 * Checkout screen for a market order. It reads the order id from the launching intent and lets the
 * user pick WeChat or Alipay through two checkboxes that exclude each other. The pay button
 * requests that method's payment data from the server, and the reply goes to a
 * MarketPayWechatObserver or MarketPayAlipayObserver. startAlipay runs the Alipay SDK on a worker
 * thread and hands its result to mHandler. startWechatPay builds a WeChat PayReq and sends it.
 * Back and the close icon both open a confirmation dialog instead of leaving directly.
 */
package com.torvivo.home.market.order.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.alipay.sdk.app.PayTask;
import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.order.pay.WechatModel;
import com.torvivo.home.util.CustomDialogBuilder;
import com.torvivo.home.util.ToastHelper;

import java.util.Map;

public class MarketPayActivity extends BaseActivity {

    /**
     * The what value that startAlipay puts on its result message to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.cb_wechat)
    CheckBox cbWechat;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;

    /**
     * Created during field setup on the main thread, so messages sent from the Alipay worker
     * thread are handled there.
     */
    private Handler mHandler = new MarketPayHandler(this);
    /**
     * Server id of the order being paid, set in initData from the "commercialOrderId" extra. It is
     * null if the extra is missing and is sent as-is in both payment requests.
     */
    String orderId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_pay);
        // Binding must come before initData, which writes to the bound header title view.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of Back is intercepted. Returning true consumes it, so the activity
        // stays open until the dialog's positive button calls finish.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                showExitDialog();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    void initData() {
        tvHeaderTitle.setText("");
        orderId = getIntent().getStringExtra("commercialOrderId");
    }

    @OnCheckedChanged({R.id.cb_wechat, R.id.cb_alipay})
    public void onViewCheckedChanged(CompoundButton view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.cb_wechat:
                if (isChecked) {
                    cbAlipay.setChecked(false);
                }
                break;
            case R.id.cb_alipay:
                if (isChecked) {
                    cbWechat.setChecked(false);
                }
                break;
        }
    }

    @OnClick({R.id.iv_close, R.id.ll_wechat_option, R.id.ll_alipay_option, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                //退出提示对话框
                showExitDialog();
                break;
            case R.id.ll_wechat_option:
                cbWechat.setChecked(true);
                break;
            case R.id.ll_alipay_option:
                cbAlipay.setChecked(true);
                break;
            // WeChat is used only when its box is checked. Otherwise Alipay is requested,
            // including when neither box is checked.
            case R.id.btn_pay:
                if (cbWechat.isChecked()) {
                    requestWechatOrder();
                } else {
                    requestAlipayOrder();
                }
                break;
        }
    }

    /**
     * Builds a non-cancelable confirmation dialog warning that an order left unpaid for half an
     * hour is closed. The negative button's listener is empty, and the positive one finishes the
     * activity.
     */
    void showExitDialog() {
        CustomDialogBuilder dialog = new CustomDialogBuilder(MarketPayActivity.this);
        dialog.create();
        dialog.setCancelable(false);
        dialog.setMessageColor(getResources().getColor(R.color.color_969696));
        dialog.setTitleColor(getResources().getColor(R.color.color_333333));

        dialog.setMessage("您的订单在半小时内未支付将被关闭，请尽快完成支付。");
        dialog.setTitle("确认离开收银台");
        dialog.setNegativeButton("", v -> {});
        dialog.setPositiveButton("", v -> finish());
        dialog.show();
    }

    /**
     * Shows the loading dialog, then requests WeChat payment data for orderId plus a string read
     * through MyApplication.appHelper. The reply is delivered to MarketPayWechatObserver on the
     * threads that applySchedulers sets up.
     */
    void requestWechatOrder() {
        LoadingDialogUtil.show(this, "");
        ApiService.getApiService().payCommercialWechatById(
                orderId, MyApplication.appHelper.getString("", "")
        ).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new MarketPayWechatObserver(MarketPayActivity.this));
    }

    /**
     * Same flow as the WeChat request, but for Alipay order info, with the reply going to
     * MarketPayAlipayObserver.
     */
    void requestAlipayOrder() {
        LoadingDialogUtil.show(this, "");
        ApiService.getApiService().payCommercialAlipay(
                orderId, MyApplication.appHelper.getString("", "")
        ).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new MarketPayAlipayObserver(this));
    }

    /**
     * 启动支付宝支付
     */
    public void startAlipay(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on its own thread rather than the
        // main thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Log.i("", result.toString());

            // The result map travels back through mHandler so that its handling runs on the main
            // thread, not on this worker.
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 启动微信支付
     */
    void startWechatPay(WechatModel wechatModel) {
        // Creates the WeChat API handle with signature checking on (the third argument) and
        // registers the app before the install check.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "", true);
        iwxapi.registerApp("");

        // If WeChat is not installed, a toast is shown and no payment request is sent.
        if (!iwxapi.isWXAppInstalled()) {
            ToastHelper.INSTANCE.show(this, "");
            return;
        }

        PayReq req = new PayReq();
        req.appId = wechatModel.getAppid();
        req.partnerId = wechatModel.getPartnerid();
        req.prepayId = wechatModel.getPrepayid();
        // A fixed package value that WeChat pay requests use. The other fields come straight from
        // the server's WechatModel and must match the server-made sign.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = wechatModel.getNoncestr();
        req.timeStamp = wechatModel.getTimestamp();
        req.sign = wechatModel.getSign();
        iwxapi.sendReq(req);
    }
}
