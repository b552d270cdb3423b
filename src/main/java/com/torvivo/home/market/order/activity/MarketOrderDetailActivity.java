/*
 * Shows one market order and lets the user phone its contact or start driving navigation to the
 * order's address. onCreate reads the order id and sends an asynchronous detail request whose
 * observer gets this activity; showDetail fills the views once orderDetail is set. Navigation
 * needs a start point in storeLatitude, storeLongitude and storeName. When any of these is
 * missing, the tap asks for location permission and starts a one-shot location request through
 * locationListener; otherwise it opens the route page at once.
 */
package com.torvivo.home.market.order.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.work.market.bean.MarketOrderDetailBean;
import com.torvivo.home.navi.CustomAmapRouteActivity;
import com.torvivo.home.util.AppInfoUtil;
import com.torvivo.home.util.CustomDialogBuilder;
import com.torvivo.home.util.ToastHelper;
import com.yanzhenjie.permission.AndPermission;

/**
 * 市超 -> 订单详情
 */

public class MarketOrderDetailActivity extends BaseActivity {
    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.iv_img)
    SimpleDraweeView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    /**
     * Stays null until a response is stored; the call, display and navigation paths each check it
     * before use.
     */
    MarketOrderDetailBean orderDetail;

    private String orderId; // ID

    // 定位参数
    private AMapLocationClient locationClient = null;
    /**
     * These are boxed so null can mark that no start point is known yet; the navigation tap tests
     * both together with storeName.
     */
    Double storeLatitude;
    Double storeLongitude;
    /**
     * Kept when the order's coordinate string does not split into exactly two parts, so navigation
     * then uses these values.
     */
    private double destLatitude = 39.9037448095; // 默认终点 天安门广场
    private double destLongitude = 116.3980007172;
    private String destAddress = "";
    String storeName;

    @OnClick({R.id.ll_back, R.id.ll_call, R.id.ll_nav})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_call:
                // An unloaded order and a missing phone both give an empty number, which shows a
                // toast and returns before any dialog is built.
                String phoneNumber = orderDetail == null ? null : orderDetail.getPhone();
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastHelper.INSTANCE.show(this, "");
                    return;
                }

                CustomDialogBuilder builder = new CustomDialogBuilder(this);
                builder.create();
                // The dialog cannot be cancelled, so the user must press a button; only the
                // positive one dials the captured number.
                builder.setCancelable(false);
                builder.setMessage("" + phoneNumber);
                builder.setTitle("");
                builder.setNegativeButton("", v -> {});
                builder.setPositiveButton("", v -> AppInfoUtil.callPhone(this, phoneNumber));

                builder.show();
                break;
            case R.id.ll_nav:
                // 发起导航
                if (storeLatitude == null || storeLongitude == null || TextUtils.isEmpty(storeName)) {
                    // Any missing start value sends the tap through permission and location
                    // instead of navigating; a denial dismisses this loading dialog.
                    LoadingDialogUtil.show(this, "");
                    requestLocationPermission();
                } else {
                    startNavigation();
                }
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_order_detail);
        ButterKnife.bind(this);

        // This must run before fetchOrderDetail, because the request reads orderId set here.
        readIntent(); // 接参
        fetchOrderDetail();   // 获取订单详情
    }

    void readIntent() {
        orderId = getIntent().getStringExtra("");
        tvHeaderTitle.setText("");
    }

    /**
     * 获取订单详情
     */
    void fetchOrderDetail() {
        LoadingDialogUtil.show(this, "");
        ApiService.getApiService()
                .getCommercialOrderDetail(MyApplication.appHelper.getString("", ""), orderId)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new OrderDetailObserver(this));
    }

    void showDetail() {
        // Returns without touching the views when no detail has arrived.
        if (orderDetail == null) return;

        ivImg.setImageURI(orderDetail.getImage());  // 商品图片
        tvName.setText(orderDetail.getProductname());   // 商品名称
        tvStatus.setText(mapOrderStatus(orderDetail.getStatus()));   // 订单状态

        // Three spaces, then the styled suffix appended below, share the one TextView.
        tvStoreName.setText(orderDetail.getSharingmdName() + "   ");   // 商店名称
        SpannableString str = new SpannableString("");
        // Both spans cover the whole suffix from 0 to its length: a size of 14 in
        // density-independent units, as the true flag selects, and the warm_res_200 color.
        str.setSpan(new AbsoluteSizeSpan(14,true), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.warm_res_200)),0, str.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvStoreName.append(str);

        tvPhone.setText(orderDetail.getPhone());    // 联系电话
        tvAddress.setText(orderDetail.getAddress());    // 地址
    }

    // 按状态码取状态描述
    String mapOrderStatus(String status) {
        // The first switch narrows by hashCode and confirms with equals to set index; the second
        // picks the text for that index. A status matching no case leaves index at -1 and returns
        // des unchanged. A null status throws NullPointerException from hashCode.
        String des = "";
        int index = -1;
        switch (status.hashCode()) {
            case 49:
                if (status.equals("")) {
                    index = 0;
                }
                break;
            case 50:
                if (status.equals("")) {
                    index = 1;
                }
                break;
            case 52:
                if (status.equals("")) {
                    index = 2;
                }
                break;
        }
        switch (index) {
            case 0:
                des = "";
                break;
            case 1:
                des = "";
                break;
            case 2:
                des = "";
                break;
        }
        return des;
    }

    /**
     * A new client is built on each call; the listener is set before startLocation so the result
     * reaches it.
     */
    private void startLocation() {
        //初始化client
        locationClient = new AMapLocationClient(this);
        // 设置定位参数
        locationClient.setLocationOption(createLocationOption());
        // 设置定位监听
        locationClient.setLocationListener(locationListener);

        // 启动定位
        locationClient.startLocation();
    }

    AMapLocationListener locationListener = new OrderDetailLocationListener(this);

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption createLocationOption() {
        // Battery-saving mode without GPS priority, a 30000 ms network timeout and address lookup
        // on; setOnceLocation(true) requests a single fix.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);//设置定位模式
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(true);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        return mOption;
    }

    void startNavigation() {
        // With a loaded detail, storeLatitude and storeLongitude are unboxed below, so they must
        // be non-null here.
        if (orderDetail == null) {
            return;
        }
        // 目的地
        String[] array = orderDetail.getLng().split("");

        // The first part is used as longitude and the second as latitude. Any other count keeps
        // the earlier destination values. A non-numeric part makes parseDouble throw
        // NumberFormatException.
        if (array.length == 2) {
            destLatitude = Double.parseDouble(array[1]);
            destLongitude = Double.parseDouble(array[0]);
        }
        destAddress = orderDetail.getAddress();

        LatLng start = new LatLng(storeLatitude, storeLongitude);
        LatLng end = new LatLng(destLatitude, destLongitude);

        Poi s = new Poi(storeName, start, "");
        Poi e = new Poi(destAddress, end, "");

        AmapNaviParams params = new AmapNaviParams(s, null, e, AmapNaviType.DRIVER);
        params.setUseInnerVoice(true);
        AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), params, this, CustomAmapRouteActivity.class);
    }


    public void requestLocationPermission() {
        // The rationale step continues the request at once. A grant starts the location fix. A
        // denial dismisses the loading dialog from the navigation tap, and shows a toast only when
        // the permissions are permanently denied.
        AndPermission.with(this)
                .permission("", "")
                .rationale((context, permissions, executor) -> executor.execute()).onGranted(data -> startLocation())
                .onDenied(data -> {
                    LoadingDialogUtil.dismiss();
                    if (AndPermission.hasAlwaysDeniedPermission(this, new String[]{"", ""})) {
                        ToastHelper.INSTANCE.show(this, "");
                    }
                }).start();
    }
}
