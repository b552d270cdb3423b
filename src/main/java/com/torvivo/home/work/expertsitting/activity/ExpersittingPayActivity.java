/*
 * Payment screen for one order. It reads the order id, amount and payment id from the starting
 * Intent and offers WeChat or Alipay through two mutually exclusive check boxes. The pay button
 * sends an ApiService request for the chosen channel, and whether paymentId is empty decides
 * between the create call and the pay call. Each request is subscribed by an observer created with
 * this activity. startAlipay and launchWechatPay are the entry points that start the Alipay and
 * WeChat clients. Leaving the page always goes through exitPayPage, whether from the back view or
 * the hardware back key.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.content.Intent;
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
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.order.pay.WechatModel;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.expertsitting.util.ActivityStack;

import java.util.Map;

public class ExpersittingPayActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.cb_wechat)
    CheckBox cbWechat;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;
    String orderId; // 订单id
    private String money;
    /**
     * This is the value read from the Intent. An empty value sends the pay button to the create
     * calls; any other value, null included, goes to the pay calls.
     */
    private String paymentId;

    /**
     * The option views only tick their own box, and the check-change handler then unticks the
     * other one. The pay button tests only cbWechat, so when neither box is ticked the Alipay
     * branch runs.
     */
    @OnClick({R.id.back_view, R.id.wechat_option_view, R.id.alipay_option_view, R.id.pay_button_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                exitPayPage();
                // falls through
            case R.id.wechat_option_view:
                cbWechat.setChecked(true);
                break;
            case R.id.alipay_option_view:
                cbAlipay.setChecked(true);
                break;
            case R.id.pay_button_view:
                // Example: with cbWechat ticked and paymentId "", createWechatOrder runs. With
                // cbWechat unticked and paymentId "p1", payAlipayOrder runs.
                if (cbWechat.isChecked()) {
                    if ("".equals(paymentId)) {
                        createWechatOrder();
                    } else {
                        payWechatOrder();
                    }
                } else {
                    if ("".equals(paymentId)) {
                        createAlipayOrder();
                    } else {
                        // 支付支付宝订单
                        payAlipayOrder();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * With an empty paymentId, the four listed activities are closed through ActivityStack and the
     * order detail screen is started for orderId before this page finishes. Any other paymentId
     * just finishes this page.
     */
    void exitPayPage() {
        if ("".equals(paymentId)) {
            ActivityStack.getInstance().finishActivity(ExpertsittingActivity.class);
            ActivityStack.getInstance().finishActivity(ExpersittingDetailActivity.class);
            ActivityStack.getInstance().finishActivity(TechnicianDetailActivity.class);
            ActivityStack.getInstance().finishActivity(SubmitExpersittingActivity.class);
            startActivity(new Intent(this, ExpersittingOrderDetailActivity.class).putExtra("", orderId));
            finish();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only ACTION_DOWN of the back key is handled here. It goes to exitPayPage, and returning
        // true stops the default back handling from also finishing the activity. Every other key
        // goes to the superclass.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                exitPayPage();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Keeps the boxes mutually exclusive: ticking one unticks the other. The resulting unticked
     * callback does nothing, so the two boxes cannot keep re-triggering each other. A user can
     * still untick a box directly and leave both unticked.
     */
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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expersitting_pay);
        // Binding must come before initTitle and initData, because both write to bound text views.
        ButterKnife.bind(this);
        initTitle();
        initData();
    }

    private void initTitle() {
        tvTitle.setText("");
    }

    private void initData() {
        orderId = getIntent().getStringExtra("");
        money = getIntent().getStringExtra("");
        paymentId = getIntent().getStringExtra("");
        // The amount is shown exactly as received, with no formatting.
        tvMoney.setText(money);
    }

    /**
     * Shows the loading dialog, then requests createSpecialistTwoAlipayPay for orderId. The call
     * goes through the shared scheduler transformer, and PayStringObserver1 receives the string
     * result.
     */
    void payAlipayOrder() {
        LoadingDialogUtil.show(this, "");
        ApiService.getApiService()
                .createSpecialistTwoAlipayPay(orderId)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new PayStringObserver1(this));
    }

    /**
     * Same sequence as payAlipayOrder, but it calls createSpecialistAlipay and subscribes
     * PayStringObserver2. It is reached when paymentId is empty.
     */
    void createAlipayOrder() {
        LoadingDialogUtil.show(this, "");
        ApiService.getApiService()
                .createSpecialistAlipay(orderId)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new PayStringObserver2(this));
    }

    /**
     * PayTask.payV2 is run on a new Thread rather than the caller's thread. Its result map is
     * wrapped in a Message and sent to mHandler, a PayResultHandler, for handling.
     */
    public void startAlipay(String orderParam) {
        Runnable aliPayRunnable = () -> {
            Map<String, String> result;
            PayTask payTask = new PayTask(this);
            result = payTask.payV2(orderParam, true);
            Log.i("", result.toString());
            Message msg = new Message();
            // The handler reads what = 1 as the marker for an Alipay result.
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread aliPayThread = new Thread(aliPayRunnable);
        aliPayThread.start();
    }

    /**
     * Created when the activity is constructed, so it already exists before any startAlipay call
     * sends to it.
     */
    private Handler mHandler = new PayResultHandler(this);

    /**
     * Requests WeChat payment parameters for an existing payment through
     * createSpecialistTwoWechatPay, and WechatPayObserver1 takes the response.
     */
    void payWechatOrder() {
        LoadingDialogUtil.show(this, "");
        ApiService.getApiService()
                .createSpecialistTwoWechatPay(orderId)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new WechatPayObserver1(this));
    }

    /**
     * Used when paymentId is empty. It calls createSpecialistWechatPay and hands the response to
     * WechatPayObserver2.
     */
    void createWechatOrder() {
        LoadingDialogUtil.show(this, "");
        ApiService.getApiService()
                .createSpecialistWechatPay(orderId)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new WechatPayObserver2(this));
    }

    /**
     * Copies the WechatModel fields into a PayReq and hands it to the WeChat client through
     * IWXAPI.sendReq. If WeChat is not installed, a toast is shown and no request is sent.
     */
    void launchWechatPay(WechatModel weChatModel) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "", true);
        // The app is registered with the SDK before the installed check and sendReq run.
        api.registerApp("");
        if (!api.isWXAppInstalled()) {
            ToastHelper.INSTANCE.show(this, "");
            return;
        }
        PayReq req = new PayReq();
        req.appId = weChatModel.getAppid();
        req.partnerId = weChatModel.getPartnerid();
        req.prepayId = weChatModel.getPrepayid();
        req.packageValue = "";
        req.nonceStr = weChatModel.getNoncestr();
        req.timeStamp = weChatModel.getTimestamp();
        req.sign = weChatModel.getSign();
        api.sendReq(req);
    }
}
