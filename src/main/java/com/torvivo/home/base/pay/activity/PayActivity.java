/*
 * Cashier screen that reads an order type, id, amount and optional coupon or rental data from the
 * launching Intent, then lets the user pick WeChat or Alipay. The pay button sends the request
 * that matches the type and the checked method. Each request shows a loading dialog and subscribes
 * a per-type observer built with this activity. payByAlipay runs the Alipay SDK on a worker thread
 * and posts its result to mHandler. payByWechat hands a WechatModel to the WeChat SDK. Leaving the
 * screen closes the earlier pages that belong to the current order type.
 */
package com.torvivo.home.base.pay.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torvivo.home.R;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.work.expertsitting.util.ActivityStack;
import com.torvivo.home.util.DateUtils;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.order.pay.WechatModel;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.login.bean.AddressBean;
import com.torvivo.home.work.car_rental.bean.CarDetailBean;
import com.torvivo.home.work.car_rental.bean.CityBean;
import com.torvivo.home.work.car_rental.bean.StoreInfo;
import com.torvivo.home.work.new_ordering_water.activity.OrderingWaterActivity;
import com.torvivo.home.new_wash_car.activity.InitiateOrderGrabbingActivity;
import com.torvivo.home.new_wash_car.activity.WashCarStoreDetailActivity;
import com.torvivo.home.new_wash_car.activity.WashCarSubMItActivity;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 支付页面表单数据接收 规范说明
 * type:"1" 洗车订单,"2" 发起抢单订单,"3" 优惠券订单,"4" 租车地图订单，"5"租车token订单,"6"租车表单订单，其他为支付其他订单；
 * id:type为1时为订单id，为2时为发起抢单，3时为门店id(carShopId)
 * giveId: 优惠券的优惠券id ，只有在type为3的时候会有
 * sharmingId：精彩活动的优惠券id ，只有在type为3的时候会有
 * ticketId：用户优惠券的id ，只有在type为3的时候会有
 * money:当前订单金额
 * Map: type为4、6的时候支付取key为map中获取；
 */

public class PayActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.re_button)
    ImageView reButton;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.cb_wechat)
    CheckBox cbWechat;
    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;

    /**
     * Both values come from Intent extras. type picks the branch in onViewClicked and
     * closeOrderPages. A null or unknown type falls through to the default or water-ordering
     * branches.
     */
    String type, orderId;// 订单类型；
    /**
     * 当前订单金额，
     */
    private String money;
    /**
     * 优惠卷订单的 优惠券id
     */
    private String giveId;
    /**
     * 精彩活动优惠券的 优惠券id
     */
    private String sharmingId;
    /**
     * 用户优惠券的id
     */
    private Integer ticketId = -100;
    /**
     * 租车订单表单数据incoming
     */
    HashMap<String, Object> orderMap;

    /**
     * Messages with what 1, holding the Alipay result map, arrive here from the worker thread
     * started in payByAlipay.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new PayHandler(this);

    /**
     * Must run after ButterKnife.bind, because it writes to tvMoney. Extras that are absent stay
     * null, except ticketId.
     */
    private void initExtras() {
        type = getIntent().getStringExtra("type");
        orderId = getIntent().getStringExtra("id");
        money = getIntent().getStringExtra("money");
        // -100 is the sentinel for no user coupon. The coupon pay methods send couponId only when
        // the value differs from it.
        ticketId = getIntent().getIntExtra("ticketId", -100);
        // 租车订单
        orderMap = (HashMap<String, Object>) getIntent().getSerializableExtra("map");
        // 优惠券订单所需要的optional数据；
        giveId = getIntent().getStringExtra("giveId");
        sharmingId = getIntent().getStringExtra("sharmingId");
        tvMoney.setText(money);
    }

    private void initViews() {
        tvTitle.setText("收银台");
        tvTitle.setTextColor(getResources().getColor(R.color.black_26262d));
        reButton.setImageResource(R.mipmap.ic_icon_close_page);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        // Both init steps depend on the views that bind has just filled in.
        initViews();
        initExtras();
    }

    /**
     * 监听点击返回的按键；
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key stops the default finish, so closeOrderPages can first close the
        // related order pages and then call finish itself.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            closeOrderPages();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Checking one box unchecks the other. Unchecking a box changes nothing else, so both boxes
     * can end up unchecked.
     */
    @OnCheckedChanged({R.id.cb_wechat, R.id.cb_alipay})
    public void onViewCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_wechat:
                if (isChecked) {
                    // 选中微信，支付宝就要关闭；
                    cbAlipay.setChecked(false);
                }
                break;
            case R.id.cb_alipay:
                if (isChecked) {
                    // 选中支付宝，微信就要关闭；
                    cbWechat.setChecked(false);
                }
                break;
        }
    }

    @OnClick({R.id.im_back, R.id.rl_wechat, R.id.rl_alipay, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_back:
                closeOrderPages();
                break;
            case R.id.rl_wechat:
                // Tapping a row only checks its box. The checked-change listener then clears the
                // other method.
                cbWechat.setChecked(true);
                break;
            case R.id.rl_alipay:
                cbAlipay.setChecked(true);
                break;
            case R.id.tv_pay:
                // The WeChat branch returns early. The Alipay branch below runs whenever WeChat is
                // unchecked, and cbAlipay is never read.
                if (cbWechat.isChecked()) {
                    if ("1".equals(type)) {
                        payWashCarWechat();
                    } else if ("2".equals(type)) {
                        payInitiateWechat();
                    } else if ("3".equals(type)) {
                        payCouponWechat();
                    } else if ("4".equals(type)) {
                        payRentalWechat();
                    } else if ("5".equals(type)) {
                        payRentalWechatToken();
                    } else if ("6".equals(type)) {
                        payRentalWechatForm();
                    } else {
                        payGenericOrder();
                    }
                    return;
                }
                if ("1".equals(type)) {
                    payWashCarOrder();
                } else if ("2".equals(type)) {
                    payInitiateOrder();
                } else if ("3".equals(type)) {
                    payCouponOrder();
                } else if ("4".equals(type)) {
                    payRentalByMap();
                } else if ("5".equals(type)) {
                    payRentalByToken();
                } else if ("6".equals(type)) {
                    payRentalByForm();
                } else {
                    payDefaultOrder();
                }
                break;
        }
    }

    /**
     * 关闭支付而生所有的页面；
     */
    void closeOrderPages() {
        // Which pages close depends on type. For example, type "1" finishes the wash-car submit
        // and store-detail pages, while a null or unmatched type finishes the water-ordering page.
        if ("1".equals(type)) {
            ActivityStack.getInstance()
                    .finishActivity(WashCarSubMItActivity.class);
            ActivityStack.getInstance()
                    .finishActivity(WashCarStoreDetailActivity.class);
        } else if ("2".equals(type)) {
            ActivityStack.getInstance()
                    .finishActivity(InitiateOrderGrabbingActivity.class);
        } else if ("3".equals(type)) {
            // 优惠券订单回退，无需关闭其他页面
        } else if ("4".equals(type) || "5".equals(type) || "6".equals(type)) {
            // 租车订单回退，无需关闭其他页面
        } else {
            // 叫水回退；
            ActivityStack.getInstance()
                    .finishActivity(OrderingWaterActivity.class);
        }
        // Runs last, so the pages that launched this screen are closed before it goes.
        finish();
    }

    /**
     * 默认订单 支付宝支付；
     */
    void payDefaultOrder() {
        // Every pay request shows this dialog first. It is never hidden in this class.
        LoadingDialogUtil.show(this, "加载中...");
        ApiClient.getInstance()
                .alipayDefaultOrder(orderId)
                .compose(RxSchedulers.getInstance()
                        .applySchedulers())
                .subscribe(new DefaultPayObserver(this));
    }

    /**
     * 发起抢单的 使用支付宝支付
     */
    void payInitiateOrder() {
        LoadingDialogUtil.show(this, "加载中...");
        ApiClient.getInstance()
                .alipayInitiateOrder(orderId)
                .compose(RxSchedulers.getInstance()
                        .applySchedulers())
                .subscribe(new InitiatePayObserver(this));
    }

    /**
     * 优惠券订单 支付宝支付；
     */
    void payCouponOrder() {
        LoadingDialogUtil.show(this, "加载中...");
        Map<String, Object> p = new HashMap<>();
        // The coupon order is sent as a key-value map. giveId is always included, even when it is
        // null.
        p.put("xmlToken", UserSession.getToken());
        p.put("carShopId", orderId);
        p.put("giveId", giveId);// 优惠券id
        // sharmingId is sent only when it is non-empty. Null and "" both leave it out.
        if (!TextUtils.isEmpty(sharmingId)) {
            // 精彩活动赠送的优惠券id；
            p.put("sharmingId", sharmingId);
        }
        if (ticketId != -100)
            p.put("couponId", ticketId);// 用户优惠券id；
        ApiClient.getInstance()
                .alipayCouponOrder(p)
                .compose(RxSchedulers.getInstance()
                        .applySchedulers())
                .subscribe(new CouponPayObserver(this));
    }

    /**
     * 租车订单地图支付宝支付请求；
     */
    void payRentalByMap() {
        // Needs orderMap to hold carBean, types, startDate, endDate, num, yaJinMoney, zjMoney,
        // isDiscount and cityBean with the types cast below. Depending on types, it also needs
        // storeInfo or addressBean.
        LoadingDialogUtil.show(this, "加载中...");
        Map<String, Object> p = new HashMap<>();
        p.put("token", UserSession.getToken());
        p.put("totalMoney", money); // 租车合计费用；
        p.put("rentCarId", ((CarDetailBean) orderMap.get("carBean")).getId());
        String types = (String) orderMap.get("types");
        p.put("onShop", types);
        // types "1" means a store pickup, where the store name is both the pickup and the return
        // address. Any other value, null included, reads addressBean instead.
        if ("1".equals(types)) {
            // 使用的门店信息
            StoreInfo info = (StoreInfo) orderMap.get("storeInfo");
            p.put("pcikAddress", info.getName());
            p.put("returnAddress", info.getName());
            p.put("sharingmdId", info.getId());
        } else {
            // 使用的地址模式；
            AddressBean bean = (AddressBean) orderMap.get("addressBean");
            // The pickup address is the city and the street joined without a separator.
            p.put("pcikAddress", bean.getCity() + bean.getAddress());
            p.put("addressId", bean.getId());
        }
        Date startDate = (Date) orderMap.get("startDate");
        Date endDate = (Date) orderMap.get("endDate");
        // The pattern keeps only up to the hour, so the minutes of the chosen times are not sent.
        p.put("startTime", DateUtils.format(startDate, "yyyy-MM-dd HH:00"));
        p.put("endTime", DateUtils.format(endDate, "yyyy-MM-dd HH:00"));
        // Unboxing throws if num or isDiscount is missing from the map. discountId, couponId and
        // discountMoney pass through as they are, nulls included.
        p.put("allDays",  ((Integer) orderMap.get("num")).intValue());
        p.put("depositMoney",  (String) orderMap.get("yaJinMoney"));
        p.put("money",  (String) orderMap.get("zjMoney"));
        p.put("isDiscount",  ((Integer) orderMap.get("isDiscount")).intValue());
        p.put("discountId",  orderMap.get("discountId"));
        p.put("couponId",  orderMap.get("couponId"));
        p.put("discountMoney",  orderMap.get("discountMoney"));
        p.put("cityId",  ((CityBean) orderMap.get("cityBean")).getCitysId());
        // Unlike the coupon map, the rental order goes as a JSON body built from the collected
        // fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new JSONObject(p).toString());
        ApiClient.getInstance()
                .alipayRentalOrder(body)
                .compose(RxSchedulers.getInstance()
                        .applySchedulers())
                .subscribe(new RentalMapPayObserver(this));
    }

    /**
     * 租车订单token 支付宝支付请求；
     */
    void payRentalByToken() {
        LoadingDialogUtil.show(this, "加载中...");
        ApiClient.getInstance()
                .alipayRentalOrderByToken(UserSession.getToken(), orderId)
                .compose(RxSchedulers.getInstance()
                        .applySchedulers())
                .subscribe(new RentalTokenPayObserver(this));
    }

    /**
     * 租车订单表单 支付宝支付请求；
     */
    void payRentalByForm() {
        LoadingDialogUtil.show(this, "加载中...");
        // The form variant serializes the whole incoming orderMap unchanged, with none of the
        // field mapping done for type 4.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new JSONObject(orderMap).toString());
        ApiClient.getInstance()
                .alipayRentalForm(body)
                .compose(RxSchedulers.getInstance()
                        .applySchedulers())
                .subscribe(new RentalFormPayObserver(this));
    }

    /**
     * 洗车订单 支付宝支付请求；
     */
    void payWashCarOrder() {
        LoadingDialogUtil.show(this, "加载中...");
        ApiClient.getInstance()
                .alipayWashCarOrder(orderId)
                .compose(RxSchedulers.getInstance()
                        .applySchedulers())
                .subscribe(new WashCarPayObserver(this));
    }

    /**
     * 通用订单 微信支付请求；
     */
    void payGenericOrder() {
        LoadingDialogUtil.show(this, "加载中...");
        ApiClient.getInstance()
                .wechatDefaultOrder(orderId)
                .compose(RxSchedulers.getInstance()
                        .applySchedulers())
                .subscribe(new GenericPayObserver(this));
    }

    /**
     * 租车订单 微信支付请求；
     */
    void payRentalWechat() {
        LoadingDialogUtil.show(this, "加载中...");
        // Builds the same request body as payRentalByMap and differs only in the endpoint and
        // observer. A change to one must be copied to the other.
        Map<String, Object> p = new HashMap<>();
        p.put("token", UserSession.getToken());
        p.put("totalMoney", money); // 租车合计费用；
        p.put("rentCarId", ((CarDetailBean) orderMap.get("carBean")).getId());
        String types = (String) orderMap.get("types");
        p.put("onShop", types);
        if ("1".equals(types)) {
            // 使用的门店信息
            StoreInfo info = (StoreInfo) orderMap.get("storeInfo");
            p.put("pcikAddress", info.getName());
            p.put("returnAddress", info.getName());
            p.put("sharingmdId", info.getId());
        } else {
            // 使用的地址模式；
            AddressBean bean = (AddressBean) orderMap.get("addressBean");
            p.put("pcikAddress", bean.getCity() + bean.getAddress());
            p.put("addressId", bean.getId());
        }
        Date startDate = (Date) orderMap.get("startDate");
        Date endDate = (Date) orderMap.get("endDate");
        p.put("startTime", DateUtils.format(startDate, "yyyy-MM-dd HH:00"));
        p.put("endTime", DateUtils.format(endDate, "yyyy-MM-dd HH:00"));
        p.put("allDays",  ((Integer) orderMap.get("num")).intValue());
        p.put("depositMoney",  (String) orderMap.get("yaJinMoney"));
        p.put("money",  (String) orderMap.get("zjMoney"));
        p.put("isDiscount",  ((Integer) orderMap.get("isDiscount")).intValue());
        p.put("discountId",  orderMap.get("discountId"));
        p.put("couponId",  orderMap.get("couponId"));
        p.put("discountMoney",  orderMap.get("discountMoney"));
        p.put("cityId",  ((CityBean) orderMap.get("cityBean")).getCitysId());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new JSONObject(p).toString());
        ApiClient.getInstance()
                .wechatRentalOrder(body)
                .compose(RxSchedulers.getInstance()
                        .applySchedulers())
                .subscribe(new RentalWechatPayObserver(this));
    }

    /**
     * 租车订单token 微信支付请求；
     */
    void payRentalWechatToken() {
        LoadingDialogUtil.show(this, "加载中...");
        ApiClient.getInstance()
                .wechatRentalOrderByToken(UserSession.getToken(), orderId)
                .compose(RxSchedulers.getInstance()
                        .applySchedulers())
                .subscribe(new RentalWechatTokenObserver(this));
    }

    /**
     * 租车订单表单 微信支付请求；
     */
    void payRentalWechatForm() {
        LoadingDialogUtil.show(this, "加载中...");
        // Same whole-map JSON body as payRentalByForm, sent to the WeChat endpoint.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new JSONObject(orderMap).toString());
        ApiClient.getInstance()
                .wechatRentalForm(body)
                .compose(RxSchedulers.getInstance()
                        .applySchedulers())
                .subscribe(new RentalWechatFormObserver(this));
    }

    /**
     * 洗车订单 微信支付请求；
     */
    void payWashCarWechat() {
        LoadingDialogUtil.show(this, "加载中...");
        ApiClient.getInstance()
                .wechatWashCarOrder(orderId)
                .compose(RxSchedulers.getInstance()
                        .applySchedulers())
                .subscribe(new WashCarWechatObserver(this));
    }

    /**
     * 发起抢单的 使用微信支付
     */
    void payInitiateWechat() {
        LoadingDialogUtil.show(this, "加载中...");
        ApiClient.getInstance()
                .wechatInitiateOrder(orderId)
                .compose(RxSchedulers.getInstance()
                        .applySchedulers())
                .subscribe(new InitiateWechatObserver(this));
    }

    /**
     * 优惠券订单 微信支付；
     */
    void payCouponWechat() {
        LoadingDialogUtil.show(this, "加载中...");
        Map<String, Object> p = new HashMap<>();
        p.put("xmlToken", UserSession.getToken());
        p.put("carShopId", orderId);
        p.put("giveId", giveId);// 优惠券id
        // Same optional-field rules as payCouponOrder: sharmingId only when non-empty, couponId
        // only when not -100.
        if (!TextUtils.isEmpty(sharmingId)) {
            p.put("sharmingId", sharmingId);
        }
        if (ticketId != -100)
            p.put("couponId", ticketId);// 用户优惠券id；
        ApiClient.getInstance()
                .wechatCouponOrder(p)
                .compose(RxSchedulers.getInstance()
                        .applySchedulers())
                .subscribe(new CouponWechatObserver(this));
    }

    /**
     * 支付宝支付
     */
    public void payByAlipay(final String orderInfo) {
        // orderInfo is the signed order string the Alipay SDK expects.
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(PayActivity.this);
            // 调用支付接口，获取支付结果
            Map<String, String> resultMap = alipay.payV2(orderInfo, true);
            Log.i("msp", resultMap.toString());

            // The result map is handed to the main thread through mHandler, because this code runs
            // on the worker thread.
            Message msg = new Message();
            msg.what = 1;
            msg.obj = resultMap;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        // Starting a plain thread keeps the blocking payV2 call off the UI thread.
        payThread.start();
    }

    void payByWechat(WechatModel appPayInfo) {
        IWXAPI api = WXAPIFactory.createWXAPI(PayActivity.this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Stops with a toast when WeChat is not installed, so no request is sent.
        if (!api.isWXAppInstalled()) {
            ToastHelper.INSTANCE.show(PayActivity.this, "请安装微信");
            return;
        }
        // Every field except packageValue is copied from the server's WechatModel. The SDK checks
        // the fields against sign.
        PayReq request = new PayReq();
        request.appId = appPayInfo.getAppid();
        request.partnerId = appPayInfo.getPartnerid();
        request.prepayId = appPayInfo.getPrepayid();
        // For app payments the WeChat SDK takes this fixed package value, not a value from the
        // server.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = appPayInfo.getNoncestr();
        request.timeStamp = appPayInfo.getTimestamp();
        request.sign = appPayInfo.getSign();
        // Hands the request to the WeChat app. The result does not come back through this method.
        api.sendReq(request);
    }
}
