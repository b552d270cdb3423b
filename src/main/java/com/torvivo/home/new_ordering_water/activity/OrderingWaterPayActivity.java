/*
 * Lets the user pay an existing order with one of two checkbox choices and sends the matching
 * payment request. onCreate inflates the layout, binds the views and reads the order id, amount
 * and order type from the intent. onViewCheckedChanged keeps the two checkboxes from being checked
 * together. Tapping the pay button picks a request by which checkbox is on and by orderType, shows
 * a loading dialog and subscribes a callback object built with this activity. startWechatPay and
 * startAlipay hand payment data to the WeChat and Alipay SDKs, and leaving the screen also
 * finishes earlier screens chosen by orderType.
 */
package com.torvivo.home.new_ordering_water.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.new_wash_car.activity.InitiateOrderGrabbingActivity;
import com.torvivo.home.new_wash_car.activity.WashCarStoreDetailActivity;
import com.torvivo.home.new_wash_car.activity.WashCarSubMItActivity;
import com.torvivo.home.work.new_ordering_water.activity.OrderingWaterActivity;
import com.torvivo.home.order.pay.WechatModel;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.expertsitting.util.ActivityStack;

import java.util.Map;

public class OrderingWaterPayActivity extends BaseActivity {

    @BindView(R.id.re_button)
    ImageView reButton;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.cb_wechat)
    CheckBox cbWechat;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;

    /**
     * Set once from the intent in readIntentExtras. orderId goes into every payment request, and
     * orderType chooses both the request and which earlier screens exitToOrderList closes.
     */
    private String money;
    String orderId;
    String orderType;

    /**
     * Receives the Alipay result message that startAlipay posts from its worker thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new PayHandler(this);

    /**
     * Must run after ButterKnife.bind, because it writes the amount into tvMoney. The amount is
     * shown exactly as received, with no formatting.
     */
    private void readIntentExtras() {
        orderType = getIntent().getStringExtra("");
        orderId = getIntent().getStringExtra("");
        money = getIntent().getStringExtra("");
        tvMoney.setText(money);
    }

    private void initHeader() {
        tvTitle.setText("");
        tvTitle.setTextColor(getResources().getColor(R.color.bottom_color));
        reButton.setImageResource(R.mipmap.back);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. The layout must be set before binding, since binding looks up every
        // view by id and throws on a missing one. The header and the extras then write into the
        // bound views.
        setContentView(R.layout.ordering_water_pay_se);
        ButterKnife.bind(this);
        initHeader();
        readIntentExtras();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down action is taken over. Returning true consumes it, so the
        // default back handling does not run as well as exitToOrderList.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            exitToOrderList();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Closes the screens that led here, picked by orderType through ActivityStack, then finishes
     * this screen. Any type not matched earlier falls through to closing the water-ordering
     * screen.
     */
    void exitToOrderList() {
        if ("".equals(orderType)) {
            ActivityStack.getInstance().finishActivity(WashCarSubMItActivity.class);
            ActivityStack.getInstance().finishActivity(WashCarStoreDetailActivity.class);
        } else if ("".equals(orderType)) {
            ActivityStack.getInstance().finishActivity(InitiateOrderGrabbingActivity.class);
        } else {
            ActivityStack.getInstance().finishActivity(OrderingWaterActivity.class);
        }
        finish();
    }

    @OnCheckedChanged({R.id.cb_wechat, R.id.cb_alipay})
    public void onViewCheckedChanged(final CompoundButton button, final boolean isChecked) {
        // Keeps at most one box checked: checking one unchecks the other, but unchecking leaves
        // the other alone, so both can be off. The inner setChecked(false) calls this method again
        // with isChecked false, which does nothing, so there is no loop. Example: tapping
        // ll_alipay sets cbAlipay true, this clears cbWechat, and the nested call for cbWechat
        // simply returns.
        int id = button.getId();
        if (id != R.id.cb_alipay) {
            if (id == R.id.cb_wechat && isChecked) {
                cbAlipay.setChecked(false);
            }
        } else if (isChecked) {
            cbWechat.setChecked(false);
        }
    }

    @OnClick({R.id.ll_back, R.id.ll_wechat, R.id.ll_alipay, R.id.btn_pay})
    public void onViewClicked(final View view) {
        // The pay branch looks only at whether cbWechat is checked. With cbAlipay checked, or with
        // neither checked, the else branch runs one of the non-WeChat requests, chosen by
        // orderType.
        switch (view.getId()) {
            case R.id.btn_pay:
                if (cbWechat.isChecked()) {
                    if ("".equals(orderType)) {
                        submitWechatCarOrder();
                    } else if ("".equals(orderType)) {
                        submitWechatWashOrder();
                    } else {
                        submitWechatOrder();
                    }

                } else {
                    if ("".equals(orderType)) {
                        payByCoupon();
                    } else if ("".equals(orderType)) {
                        payByCard();
                    } else {
                        payByBalance();
                    }
                }
                // Every case returns, so each click triggers exactly one action.
                return;
            case R.id.ll_alipay:
                cbAlipay.setChecked(true);
                return;
            case R.id.ll_wechat:
                cbWechat.setChecked(true);
                return;
            case R.id.ll_back:
                exitToOrderList();
                return;
            default:
                return;
        }
    }

    /**
     * All six request methods follow one pattern: show the loading dialog, call the API with
     * orderId, apply the shared scheduler transform and subscribe a callback constructed with this
     * activity.
     */
    void payByBalance() {
        LoadingDialogUtil.show(OrderingWaterPayActivity.this, "");
        ApiClient.getApi().balancePay(orderId).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new BalancePayCallback(this));
    }

    void payByCoupon() {
        LoadingDialogUtil.show(OrderingWaterPayActivity.this, "");
        ApiClient.getApi().couponPay(orderId).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new CouponPayCallback(this));
    }

    void payByCard() {
        LoadingDialogUtil.show(OrderingWaterPayActivity.this, "");
        ApiClient.getApi().cardPay(orderId).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new CardPayCallback(this));
    }

    void submitWechatOrder() {
        LoadingDialogUtil.show(this, "");
        ApiClient.getApi().wechatPay(orderId).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new WechatOrderCallback(this));
    }

    void submitWechatCarOrder() {
        LoadingDialogUtil.show(this, "");
        ApiClient.getApi().wechatCarPay(orderId).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new WechatCarOrderCallback(this));
    }

    void submitWechatWashOrder() {
        LoadingDialogUtil.show(this, "");
        ApiClient.getApi().wechatWashPay(orderId).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new WechatWashOrderCallback(this));
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. The result map
     * is posted to mHandler as a message with what set to 1, instead of being acted on inside the
     * worker.
     */
    public void startAlipay(final String orderStr) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(OrderingWaterPayActivity.this).payV2(orderStr, true);
            Log.i("", result.toString());
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }).start();
    }

    /**
     * Registers with the WeChat SDK and stops with a toast when the WeChat app is not installed.
     * Otherwise it copies the signed prepay fields from mall into a PayReq and sends it. The
     * payment outcome does not come back through this method.
     */
    void startWechatPay(WechatModel mall) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "", true);
        api.registerApp("");

        if (!api.isWXAppInstalled()) {
            ToastHelper.INSTANCE.show(this, "");
            return;
        }

        PayReq request = new PayReq();
        request.appId = mall.getAppid();
        request.partnerId = mall.getPartnerid();
        request.prepayId= mall.getPrepayid();
        request.packageValue = "";
        request.nonceStr= mall.getNoncestr();
        request.timeStamp= mall.getTimestamp();
        request.sign= mall.getSign();
        api.sendReq(request);
    }

}
