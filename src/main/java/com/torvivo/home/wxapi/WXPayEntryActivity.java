/*
 * Receives WeChat Pay results, from the launching intent or any later one, in onResp. Only pay
 * responses (type 5) are acted on, by errCode and on success by the static
 * AppConfig.PAY_SUCCESS_TYPE_KEY set by the code that started the payment; for example,
 * WechatOrderObserver sets WATER_CARD. Most success types open a result screen, using ids kept in
 * AppConfig, close that purchase flow's screens through static instances or ActivityStack, and
 * finish. MARKET broadcasts locally instead, and BUY_WATER also confirms the purchase with the
 * server. Error and cancel show a toast and finish.
 */
package com.torvivo.home.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.car.GrabOrderPayActivity;
import com.torvivo.home.car.WaitWashCarActivity;
import com.torvivo.home.car.WashCarOrderDetailsActivity;
import com.torvivo.home.home.activity.HomeActivity;
import com.torvivo.home.home.activity.InvestTResulActivity;
import com.torvivo.home.order.activity.OrderPayActivity;
import com.torvivo.home.util.AppConfig;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.buywater.activity.BueWaterOrderActivity;
import com.torvivo.home.work.buywater.activity.WaterOrderActivity;
import com.torvivo.home.work.buywater.activity.WaterOrderPayActivity;
import com.torvivo.home.work.buywater.activity.WaterStoreActivity;
import com.torvivo.home.work.expertsitting.activity.DiagnosticReportActivity;
import com.torvivo.home.work.expertsitting.activity.DiagnosticReportDetailActivity;
import com.torvivo.home.work.expertsitting.activity.ExpersittingDetailActivity;
import com.torvivo.home.work.expertsitting.activity.ExpersittingOrderActivity;
import com.torvivo.home.work.expertsitting.activity.ExpersittingOrderDetailActivity;
import com.torvivo.home.work.expertsitting.activity.ExpersittingPayActivity;
import com.torvivo.home.work.expertsitting.activity.ExpersittingPaySuccessActivity;
import com.torvivo.home.work.expertsitting.activity.ExpertsittingActivity;
import com.torvivo.home.work.expertsitting.activity.SubmitExpersittingActivity;
import com.torvivo.home.work.expertsitting.activity.TechnicianDetailActivity;
import com.torvivo.home.work.expertsitting.util.ActivityStack;
import com.torvivo.home.work.water.activity.MyWaterCardActivity;

/**
 * 微信支付回调
 *
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private final String TAG = "WXPayEntryActivity";
    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry);

        // handleIntent passes the result carried by the launching intent to onResp.
        wxApi = WXAPIFactory.createWXAPI(this, "");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A result arriving while this activity already exists comes here. setIntent keeps
        // getIntent current, and handleIntent sends the new result to onResp.
        super.onNewIntent(intent);
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(com.tencent.mm.opensdk.modelbase.BaseReq req) {

    }

    @Override
    public void onResp(com.tencent.mm.opensdk.modelbase.BaseResp resp) {
        Log.i(TAG, "errCode = " + resp.errCode);
        // Type 5 is the SDK's pay response; responses of any other type are ignored and the
        // activity stays open.
        if (resp.getType() == 5) {
            switch (resp.errCode) {
                case 0:
                    if (AppConfig.PAY_SUCCESS_TYPE_KEY.equals("")) { //洗车订单 微信支付成功
                        // Opens the car wash order details for AppConfig.CAR_ORDER_ID_KEY. Then,
                        // if OrderPayActivity's static instance still exists and is not destroyed,
                        // it finishes that instance too, so the pay screen is gone behind the
                        // details.
                        Intent intent = new Intent(this, WashCarOrderDetailsActivity.class);
                        intent.putExtra("orderId", AppConfig.CAR_ORDER_ID_KEY);
                        startActivity(intent);
                        finish();
                        //关闭支付页面
                        if (OrderPayActivity.instance != null && !OrderPayActivity.instance.isDestroyed()) {
                            OrderPayActivity.instance.finish();
                        }
                    } else if (AppConfig.PAY_SUCCESS_TYPE_KEY.equals("GRAB")) { //抢单微信支付成功
                        // The grab flow reuses CAR_ORDER_ID_KEY as the grabId extra, and
                        // GrabOrderPayActivity is closed through its static instance under the
                        // same null and isDestroyed checks.
                        Intent intent = new Intent(this, WaitWashCarActivity.class);
                        intent.putExtra("grabId", AppConfig.CAR_ORDER_ID_KEY);
                        startActivity(intent);
                        finish();
                        //关闭支付页面
                        if (GrabOrderPayActivity.instance != null && !GrabOrderPayActivity.instance.isDestroyed()) {
                            GrabOrderPayActivity.instance.finish();
                        }
                    } else if (AppConfig.PAY_SUCCESS_TYPE_KEY.equals("CARD")) { //卡片支付成功
                        // HomeActivity receives the int extra cardId 1 here, while the PRODUCT
                        // branch sends productId 1 instead.
                        Intent intent = new Intent(this, HomeActivity.class);
                        intent.putExtra("cardId", 1);
                        startActivity(intent);
                        finish();
                    } else if (AppConfig.PAY_SUCCESS_TYPE_KEY.equals("WATER_CARD")) { //水卡微信支付成功 我的水卡页面
                        Intent intent = new Intent(this, MyWaterCardActivity.class);
                        startActivity(intent);
                        finish();
                    } else if (AppConfig.PAY_SUCCESS_TYPE_KEY.equals("PRODUCT")) { //商品下单微信支付成功类型
                        Intent intent = new Intent(this, HomeActivity.class);
                        intent.putExtra("productId", 1);
                        startActivity(intent);
                        finish();
                    } else if (AppConfig.PAY_SUCCESS_TYPE_KEY.equals("MARKET")) { //商城下单微信支付成功类型
                        // MARKET opens no screen. It sends a local WECHAT_MARKET_PAY_ACTION
                        // broadcast, and sendMarketPayBroadcast itself finishes this activity.
                        sendMarketPayBroadcast();
                    } else if (AppConfig.PAY_SUCCESS_TYPE_KEY.equals("BUY_WATER")) {  //直饮水下单微信支付成功类型
                        // confirmBuyWaterPay only subscribes to the request, so the order list
                        // opens and this activity finishes without waiting for the server reply,
                        // which BuyWaterObserver handles.
                        confirmBuyWaterPay();
                        Intent intentAllW = new Intent(this, WaterOrderActivity.class);
                        intentAllW.putExtra("position", 0);
                        startActivity(intentAllW);
                        // The water pay, order and store screens are closed through ActivityStack
                        // so that Back from the order list does not lead into the finished
                        // purchase.
                        ActivityStack.getInstance().finishActivity(WaterOrderPayActivity.class);
                        ActivityStack.getInstance().finishActivity(BueWaterOrderActivity.class);
                        ActivityStack.getInstance().finishActivity(WaterStoreActivity.class);
                        finish();
                    } else if (AppConfig.PAY_SUCCESS_TYPE_KEY.equals("T_INVEST_RESULT")) { //微信充值成功
                        Intent intent = new Intent(this, InvestTResulActivity.class);

                        startActivity(intent);
                        finish();
                    } else if (AppConfig.PAY_SUCCESS_TYPE_KEY.equals("Exper")) { //外线专家微信支付成功类型
                        Intent intent = new Intent(this, ExpersittingPaySuccessActivity.class);

                        startActivity(intent);
                        // Closes every expert-sitting screen listed below, from the listing to the
                        // report details, leaving the success screen on top.
                        ActivityStack.getInstance().finishActivity(ExpertsittingActivity.class);
                        ActivityStack.getInstance().finishActivity(ExpersittingDetailActivity.class);
                        ActivityStack.getInstance().finishActivity(TechnicianDetailActivity.class);
                        ActivityStack.getInstance().finishActivity(SubmitExpersittingActivity.class);
                        ActivityStack.getInstance().finishActivity(ExpersittingPayActivity.class);
                        ActivityStack.getInstance().finishActivity(ExpersittingOrderActivity.class);
                        ActivityStack.getInstance().finishActivity(ExpersittingOrderDetailActivity.class);
                        ActivityStack.getInstance().finishActivity(DiagnosticReportActivity.class);
                        ActivityStack.getInstance().finishActivity(DiagnosticReportDetailActivity.class);
                        finish();
                    } else if (AppConfig.PAY_SUCCESS_TYPE_KEY.equals("MarketPay")) { //商城微信支付
                        // MarketPay only shows a toast and finishes, unlike MARKET, which
                        // broadcasts.
                        ToastHelper.INSTANCE.show(this, "\u5546\u57ce\u5fae\u4fe1\u652f\u4ed8\u6210\u529f");
                        finish();
                    }
                    // A PAY_SUCCESS_TYPE_KEY that matches none of the branches does nothing and
                    // leaves this activity open.
                    break;
                case -1://支付异常
                    // errCode -1 shows a fixed toast and finishes, without touching AppConfig or
                    // any other screen.
                    ToastHelper.INSTANCE.show(this, "\u5fae\u4fe1\u652f\u4ed8\u6682\u4e0d\u53ef\u7528\uff0c\u8bf7\u9009\u62e9\u5176\u4ed6\u652f\u4ed8\u65b9\u5f0f");
                    finish();
                    break;
                case -2: //微信支付取消
                    ToastHelper.INSTANCE.show(this, "");
                    finish();
                    break;
                // Any other errCode, such as -3, shows nothing and does not finish, so this
                // activity stays open.
                default:
                    break;
            }
        }
    }

    /**
     * 发送商城微信支付成功广播
     */
    private void sendMarketPayBroadcast() {
        // The action string must match the receiver's IntentFilter; LocalBroadcastManager delivers
        // it only to receivers registered in this app's process.
        Intent msgIntent = new Intent("WECHAT_MARKET_PAY_ACTION");
        LocalBroadcastManager.getInstance(this).sendBroadcast(msgIntent);
        finish();
    }

    /**
     * 确认直饮水购买
     */
    private void confirmBuyWaterPay() {
        // A card id of "0" is sent as "1"; any other value, including null, is sent unchanged, so
        // "5" stays "5".
        if ("0".equals(AppConfig.WATER_CAR_ID_KEY)) {  //卡片Id为"0"时改为"1"
            AppConfig.WATER_CAR_ID_KEY = "1";
        }
        // Sends the store and card ids from AppConfig on the RxSchedulers schedulers;
        // BuyWaterObserver, holding this activity, receives the result.
        ApiService.getInstance().sendWaterCardPush(AppConfig.WATER_STORE_ID_KEY, AppConfig.WATER_CAR_ID_KEY).compose(RxSchedulers.getInstance().applySchedulers()).subscribe(new BuyWaterObserver(this));
    }
}
