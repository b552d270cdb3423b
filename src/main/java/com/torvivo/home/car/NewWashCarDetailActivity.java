/*
 * Shows one wash-car order, chosen by the orderId intent extra. onCreate binds the views and
 * starts an authenticated detail request, and a WashCarDetailObserver receives the result. The
 * activity holds the loaded orderDetail and the car and store coordinates that the call action,
 * navigation and the distance line read. A click either closes the screen, confirms a call to the
 * number in the detail, or opens the route page from the car to the store. getStatusText maps a
 * status code to its message.
 */
package com.torvivo.home.car;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lib.json.util.JsonUtil;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceSearch;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torvivo.home.R;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.logging.AppLogger;
import com.torvivo.home.navi.CustomAmapRouteActivity;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.store.bean.WashCarOrderDetailBean;
import com.torvivo.home.util.AppInfoUtil;
import com.torvivo.home.util.CustomDialogBuilder;
import com.torvivo.home.common.util.PriceUtils;
import com.torvivo.home.util.ToastHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/*
洗车详情
 */

public class NewWashCarDetailActivity extends BaseActivity {

    /**
     * Views are injected by ButterKnife.bind in onCreate and stay null before that call.
     */
    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.iv_car_pic)
    SimpleDraweeView ivCarPic;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.tv_navi_info)
    TextView tvNaviInfo;

    private String orderId;

    /**
     * Null until the detail request succeeds; the call action treats a null detail as having no
     * phone number.
     */
    WashCarOrderDetailBean orderDetail;

    // ----------------------------------------------------路径规划信息----------------------------------------------------
    /**
     * 车位置坐标
     */
    LatLonPoint originPoint;

    /**
     * 门店坐标
     */
    LatLonPoint destinationPoint;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_wash_car_detail);
        // Binding must come before initData, which writes the title into a bound view.
        ButterKnife.bind(this);
        initData();
    }

    @OnClick({R.id.ll_back, R.id.tv_call, R.id.tv_navi})
    public void onViewClicked(View view) {
        // ll_back closes the screen. The call and navigation cases each stop with a toast when
        // their data has not arrived.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_call_phone:
            case R.id.tv_call:
                // Once orderDetail is loaded, this relies on a non-null Sharingmd.
                String phone = orderDetail == null ? null : orderDetail.getSharingmd().getIphone();
                if (TextUtils.isEmpty(phone)) {
                    ToastHelper.INSTANCE.show(this, "暂未获取到电话号码");
                    return;
                }
                // The negative handler is empty; confirming passes the same number shown in the
                // message to AppInfoUtil.callPhone.
                CustomDialogBuilder phoneDialog = new CustomDialogBuilder(this);
                phoneDialog.create();
                phoneDialog.setCancelable(false);
                phoneDialog.setMessage("是否要拨打:" + phone);
                phoneDialog.setTitle("拨打电话");
                phoneDialog.setNegativeButton("取消", view1 -> {
                });
                phoneDialog.setPositiveButton("确定", view1 -> AppInfoUtil.callPhone(this, phone));
                phoneDialog.show();
                break;
            case R.id.ll_navi:
            case R.id.tv_navi:
                if (originPoint == null || destinationPoint == null) {
                    ToastHelper.INSTANCE.show(this, "未获取到位置信息");
                    return;
                }
                // Both points are turned into map LatLng values, and the destination name comes
                // from orderDetail's Sharingmd. A loaded detail is therefore assumed whenever both
                // points are set. No waypoint is passed, and driving mode runs with built-in
                // voice.
                LatLng latLngOrigin = new LatLng(originPoint.getLatitude(), originPoint.getLongitude());
                LatLng latLngDestination = new LatLng(destinationPoint.getLatitude(), destinationPoint.getLongitude());
                AmapNaviParams params = new AmapNaviParams(
                        new Poi("我的位置", latLngOrigin, ""),
                        null,
                        new Poi(orderDetail.getSharingmd().getName(), latLngDestination, ""),
                        AmapNaviType.DRIVER
                );
                params.setUseInnerVoice(true);
                AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), params, this, CustomAmapRouteActivity.class);
                break;
        }
    }

    void initData() {
        tvHeaderTitle.setText("洗车订单");
        orderId = getIntent().getStringExtra("orderId");
        loadOrderDetail();
    }

    private void loadOrderDetail() {
        // Concatenating with an empty string sends a null orderId as the text null. The token is
        // the one stored under BDHX_TOKEN.
        ApiService.getApiService().getWashCarOrderDetail("" + orderId, MyApplication.appHelper.getString("BDHX_TOKEN", ""))
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new WashCarDetailObserver(this));
    }

    /**
     * Status is unboxed for the switch, so it must not be null. Codes -1, 1, 3, 4, 5, 7, 8 and 11
     * have messages; any other code gets the fallback text.
     */
    final String getStatusText(Integer status) {
        String text;
        switch (status) {
            case -1:
                text = "审核拒绝";
                break;
            case 7:
                text = "订单已退款";
                break;
            case 8:
                text = "申请免单，请等待审核";
                break;
            case 1:
                text = "正在等待门店接单";
                break;
            case 3:
                text = "已成功接单，请等待车主到店";
                break;
            case 11:
                text = "车主已到店，正在洗车";
                break;
            case 4:
                text = "订单已完成";
                break;
            case 5:
                text = "订单已评价";
                break;
            default:
                text = "暂无该状态的提示信息，请完善";
                break;
        }
        return text;
    }

    /**
     * Requests the driving distance from originPoint to destinationPoint, so both must be set
     * first. It writes the kilometres and minutes into tvNaviInfo when the answer arrives.
     */
    final void calculateDistance() {
        DistanceSearch distanceSearch = new DistanceSearch(this);
        DistanceSearch.DistanceQuery searchQuery = new DistanceSearch.DistanceQuery();
        List<LatLonPoint> startPoints = new ArrayList<>();
        startPoints.add(originPoint);
        searchQuery.setOrigins(startPoints);
        searchQuery.setDestination(destinationPoint);
        searchQuery.setType(DistanceSearch.TYPE_DRIVING_DISTANCE);//设置测距方式，支持直线和驾车。
        distanceSearch.calculateRouteDistanceAsyn(searchQuery);
        distanceSearch.setDistanceSearchListener((distanceResult, rCode) -> {
            AppLogger.debug("计算的距离结果：" + JsonUtil.toJson(distanceResult));
            // Both stay 0 unless rCode is 1000, so a failed search shows 0 km and 0 minutes. With
            // several results, distance keeps the last item's value while the durations add up.
            float distance = 0;
            float time = 0f;
            if (rCode == 1000) {
                List<DistanceItem> results = distanceResult.getDistanceResults();
                for (DistanceItem result : results) {
                    distance = result.getDistance();
                    time += result.getDuration();
                }
            }
            // 秒换算为分钟
            BigDecimal bigDecimal = (new BigDecimal(time)).divide(new BigDecimal(60), 0, 4);

            // Seconds are divided by 60 to zero decimals, so 600 seconds gives 10 minutes. The
            // metre distance goes to PriceUtils.divide with 1000.0 and scale 1 for the kilometre
            // figure.
            tvNaviInfo.setText("距您" + PriceUtils.divide(distance, 1000.0, 1) + "公里,预计驾驶" + bigDecimal + "分钟");
        });
    }

}
