/*
 * Shows one market order fetched by id, and lets the user pay for it or cancel it depending on its
 * status, call the pickup store and start driving navigation to it. onCreate reads the id from the
 * intent and requests the detail; the response goes to OrderDetailObserver, and showOrder renders
 * the order field once it is set. Navigation needs a start point. If latitude, longitude and
 * startName are not all present, the navigate button first runs requestLocation, which checks
 * location service and permissions and then starts a single AMap location fix delivered to
 * locationListener.
 */
package com.torvivo.home.work.market.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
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
import com.torvivo.home.common.utils.LocationUtils;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.util.AppInfoUtil;
import com.torvivo.home.common.util.PriceUtils;
import com.torvivo.home.common.util.UserSession;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.navi.CustomAmapRouteActivity;
import com.torvivo.home.util.CustomDialogBuilder;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.market.bean.MarketOrderDetailBean;
import com.yanzhenjie.permission.AndPermission;
import com.torvivo.home.market.order.activity.MarketPayActivity;

public class MarketOrderDetailActivity extends BaseActivity {

    @BindView(R.id.tvHeaderTitle)
    TextView tvHeaderTitle;
    @BindView(R.id.tvStoreName)
    TextView tvStoreName;
    @BindView(R.id.ivImg)
    SimpleDraweeView ivImg;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tvCancle)
    TextView tvCancle;
    @BindView(R.id.tvNum)
    TextView tvNum;
    /**
     * Set from the "id" intent extra in initData and sent with both the detail request and the
     * cancel request.
     */
    private String orderId;
    @BindView(R.id.cl_md)
    ConstraintLayout clMd;

    /**
     * Replaced on each startLocation and released in onDestroy; null until the first location
     * request.
     */
    private AMapLocationClient locationClient = null;
    // 默认目的地（天安门）
    private double destLat = 39.9037448095;
    private double destLng = 116.3980007172;
    private String destAddress = "北京天安门";

    /**
     * Boxed so that null means no location is known yet; the navigate click checks both values,
     * together with startName, before routing.
     */
    Double latitude;
    Double longitude;
    String startName;

    /**
     * Null until the detail response sets it; showOrder, navigateToStore and the call button all
     * return early or show a toast while it is null.
     */
    MarketOrderDetailBean order;

    /**
     * The loading dialog is shown before the request; the cancel result is handled only by
     * CancelOrderObserver, which gets this activity.
     */
    private void cancelOrder() {
        LoadingDialogUtil.show(this,"加载中...");
        ApiClient.getInstance().cancelMarketOrder(orderId, UserSession.getUserId())
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new CancelOrderObserver(this));
    }
    private AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        option.setGpsFirst(false);//设置是否gps优先
        option.setHttpTimeOut(30000L);//设置网络请求超时时间
        option.setInterval(2000L);//设置定位间隔
        option.setNeedAddress(true);//设置是否返回逆地理地址信息
        option.setOnceLocation(true);//设置是否单次定位
        option.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // This setter is static, so the chosen protocol is set on the option class as a whole, not
        // just on this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        return option;
    }
    // 开始定位
    private void startLocation() {
        // Any earlier client goes to LocationUtils.release before the field is replaced, so
        // repeated navigate taps leave at most one client referenced here.
        LocationUtils.release(locationClient);
        locationClient = new AMapLocationClient(this);
        locationClient.setLocationOption(createLocationOption());
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
    }
    /**
     * Built during construction, before onCreate, and attached to each new client in
     * startLocation.
     */
    AMapLocationListener locationListener = new LocationCallback(this);

    /**
     * Location service must be on before permissions are asked. If it is off, the method closes
     * the loading dialog, shows a toast and returns.
     */
    public void requestLocation() {
        if (!LocationUtils.isLocationEnabled(this)) {
            LoadingDialogUtil.dismiss();
            ToastHelper.INSTANCE.show(this, "请开启位置服务");
            return;
        }
        // The rationale callback calls execute at once, so the request goes on without showing any
        // explanation. Only a grant reaches startLocation. On denial the loading dialog is closed,
        // and the toast appears only when a permission is marked as always denied.
        AndPermission.with(this).permission(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .rationale((context, permissions, executor) ->
                        executor.execute())
                .onGranted(permissions -> startLocation())
                .onDenied(permissions -> {
                    LoadingDialogUtil.dismiss();
                    if (AndPermission.hasAlwaysDeniedPermission(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION})) {
                        ToastHelper.INSTANCE.show(this, "请同意访问定位权限");
                    }
                }).start();
    }

    /**
     * Needs orderId, so initData must run first; the response is handled by OrderDetailObserver.
     */
    void loadOrderDetail(){
        LoadingDialogUtil.show(this,"加载中...");
        ApiClient.getInstance().getCommercialOrderDetail(UserSession.getUserId(), orderId)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new OrderDetailObserver(this));
    }


    void showOrder() {
        if (order == null) return;
        ivImg.setImageURI(order.getImage());
        tvName.setText(order.getProductname());
        tvContent.setText(order.getSubtittle());
        tvNum.setText("×" + order.getProductNum());
        tvStatus.setText(getStatusText(order.getStatus()));
        // PriceUtils.divide receives the pay price, 100.0 and 2, and its string result is shown
        // through setPriceText.
        setPriceText(PriceUtils.divide(order.getPayPrice(), 100.0, 2), tvMoney);
        // The pickup-store block is shown only for virtualType "0"; every other value, null
        // included, hides it.
        if("0".equals(order.getVirtualType())) {
            clMd.setVisibility(View.VISIBLE);
            // Three spaces separate the store name from the appended suffix, which is styled at
            // 14dp in light blue over its whole length.
            tvStoreName.setText(order.getSharingmdName() + "   ");
            SpannableString spannableString = new SpannableString("(取货门店)");
            spannableString.setSpan(new AbsoluteSizeSpan(14, true), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.light_blue_500)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvStoreName.append(spannableString);
            tvPhone.setText(order.getPhone());
            tvAddress.setText(order.getAddress());
        }else{
            clMd.setVisibility(View.GONE);
        }

        // The same button serves two actions chosen by status: "1" offers payment, "6" offers
        // cancelling, and every other status hides the button. onViewClicked repeats these status
        // checks.
        if ("1".equals(order.getStatus())) {
            tvCancle.setVisibility(View.VISIBLE);
            tvCancle.setText("立即支付");
        } else if ("6".equals(order.getStatus())){
            // 小程序的订单 无法取消
            if(order.getSource()==15){
                tvCancle.setVisibility(View.GONE);
            }else{
                tvCancle.setVisibility(View.VISIBLE);
                tvCancle.setText("取消订单");
            }
        } else {
            tvCancle.setVisibility(View.GONE);
        }
    }
    void initData(){
        orderId = getIntent().getStringExtra("id");
        tvHeaderTitle.setText("订单详情");
    }

    void navigateToStore(){
        if (order == null) {
            return;
        }
        // The stored string is read as longitude, then latitude: "116.40,39.90" gives destLng
        // 116.40 and destLat 39.90. Any other number of parts leaves the previous destination
        // unchanged, which at first is the default.
        String[] locateArray = order.getLng().split(",");
        if(locateArray.length==2) {
            destLat = Double.parseDouble(locateArray[1]);
            destLng = Double.parseDouble(locateArray[0]);
        }
        destAddress = order.getAddress();

        // 起点：当前定位；终点：取货门店的地址与经纬度
        LatLng startLatLng = new LatLng(latitude, longitude);
        LatLng destLatLng = new LatLng(destLat, destLng);
        Poi start = new Poi(startName, startLatLng, "");
        Poi end = new Poi(destAddress, destLatLng, "");
        AmapNaviParams params = new AmapNaviParams(start, null, end, AmapNaviType.DRIVER);
        params.setUseInnerVoice(true);
        AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), params, this, CustomAmapRouteActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_order_detail);
        ButterKnife.bind(this);
        // initData runs after ButterKnife.bind because it writes the header title, and before
        // loadOrderDetail because the request needs orderId.
        initData();
        loadOrderDetail();
    }

    @Override
    protected void onDestroy() {
        // Releases the client created by the last startLocation, if there is one, before the
        // activity is torn down.
        LocationUtils.release(locationClient);
        locationClient = null;
        super.onDestroy();
    }

    @OnClick({R.id.ivBack, R.id.callView,R.id.navigate,R.id.tvCancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.navigate:
                // All three values must be present to route; otherwise the loading dialog is shown
                // and the location flow starts instead of navigation.
                if(latitude!=null&&longitude!=null&&!TextUtils.isEmpty(startName)) {
                    navigateToStore();
                }else{
                    LoadingDialogUtil.show(this, "加载中...");
                    requestLocation();
                }
                break;
            case R.id.callView:
                // Before the detail loads, phone is null; TextUtils.isEmpty treats null and ""
                // alike, so both cases show the toast.
                final String phone = order == null ? null : order.getPhone();
                if (TextUtils.isEmpty(phone)) {
                    ToastHelper.INSTANCE.show(this, "暂未获取到电话号码");
                    return;
                }
                final CustomDialogBuilder dialog = new CustomDialogBuilder(this);
                dialog.create();
                dialog.setCancelable(false);
                dialog.setMessage("是否要拨打:" + phone);
                dialog.setTitle("拨打电话");
                dialog.setNegativeButton("取消", v -> {});
                dialog.setPositiveButton("确定", v -> AppInfoUtil.callPhone(this, phone));
                dialog.show();
                break;
            case R.id.tvCancle:
                if ("1".equals(order.getStatus())) {
                    // 小程序的订单，不允许在此支付
                    if(order.getSource()==15){
                        ToastHelper.INSTANCE.show(this,"请去小程序支付");
                        return;
                    }
                   // Payment receives the order id and the raw pay price, not the divided display
                   // value.
                   startActivity(new Intent(this, MarketPayActivity.class)
                           .putExtra("commercialOrderId", order.getId())
                           .putExtra("money", order.getPayPrice()));
                } else if ("6".equals(order.getStatus())) {
                    final CustomDialogBuilder dialog1 = new CustomDialogBuilder(this);
                    dialog1.create();
                    dialog1.setCancelable(false);
                    dialog1.setNegativeTextColor(getResources().getColor(R.color.red));
                    dialog1.setPositiveTextColor(getResources().getColor(R.color.light_blue_500));
                    dialog1.setMessage("取消订单后支付款项会在1个工作日内退回原支付路径");
                    dialog1.setTitle("确认取消订单");
                    // The button labels are placed opposite to their method names: the negative
                    // button carries the confirm label and calls cancelOrder, while the positive
                    // one carries the cancel label and does nothing.
                    dialog1.setNegativeButton("确认", v -> cancelOrder());
                    dialog1.setPositiveButton("取消", v ->{});
                    dialog1.show();
                }
                break;
        }
    }

    /**
     * Prefixes the price with the yuan sign, sizing the sign at 12dp and the rest at 20dp. For
     * "12.50", the text "¥12.50" gets the small span on index 0 and the large span on indexes 1 to
     * 5.
     */
    private void setPriceText(String price, TextView tvMoney) {
        String first = "¥" + price;
        SpannableString spannableString = new SpannableString(first);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);
        AbsoluteSizeSpan sizeSpan1 = new AbsoluteSizeSpan(20, true);
        spannableString.setSpan(sizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(sizeSpan1, 1, first.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMoney.setText(spannableString);
    }

    /**
     * Maps the four known status codes to labels and returns an empty string for any other code; a
     * null status throws NullPointerException, because a string switch dereferences its argument.
     */
    String getStatusText(String status) {
        String outText = "";
        switch (status) {
            case "1":
                outText = "待付款";
                break;
            case "6":
                outText = "待取货";
                break;
            case "5":
                outText = "已完成";
                break;
            case "9":
                outText = "已取消";
                break;
        }
        return outText;
    }
}
