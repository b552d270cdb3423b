/*
 * Lists the car owner's expert-diagnosis enrolments and carries out the actions chosen on them.
 * onCreate sets up the adapter with an empty list, a finish listener and a child-click listener.
 * onResume refetches the list each time the screen returns, so it reflects changes made on other
 * screens. A cancel goes through createOrder and a call through callPhone. A route needs three
 * steps in order: requestLocationPermission, then startLocation on grant, then startNavigation
 * once startLat, startLng, startName and order are set. onDestroy cancels the adapter's timers and
 * the location client.
 */
package com.torvivo.home.work.expertsitting.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.torvivo.home.R;
import com.torvivo.home.api.ApiService;
import com.torvivo.home.application.MyApplication;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.navi.CustomAmapRouteActivity;
import com.torvivo.home.rx.RxSchedulers;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.work.adapter2.ExperSittingOrderAdapter;
import com.torvivo.home.work.expertsitting.bean.ExperSittingOrderBean;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;

/**
 * My expert-diagnosis orders: the list of the car owner's enrolments, each with its status and
 * actions (call, route to the shop, pay, cancel, diagnostic report, detail).
 */
public class ExpersittingOrderActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    ExperSittingOrderAdapter adapter;
    /**
     * The order whose shop the route is asked for.
     */
    ExperSittingOrderBean order;
    /**
     * Start point of the route. These are boxed and null until filled, and startNavigation unboxes
     * both, so they must be set before it runs.
     */
    Double startLat, startLng;
    String startName;
    /**
     * Only startLocation creates it, so it stays null unless location permission was granted;
     * onDestroy checks for that.
     */
    private AMapLocationClient locationClient;

    @OnClick(R.id.back_view)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_view) {
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expersitting_order);
        ButterKnife.bind(this);
        tvTitle.setText("我的专家坐诊");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExperSittingOrderAdapter(R.layout.item_expersitting_order, new ArrayList<>(), new OrderFinishListener(this));
        adapter.setOnItemChildClickListener(new OrderItemClickListener(this));
        // Inflated with the list as parent but not attached, so it gets the list's layout params
        // while the adapter decides when to show it.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_layout, recyclerView, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only the first, and shows a loading dialog each
        // time.
        loadOrders();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the adapter's timers so none outlive the screen.
        adapter.cancelTimers();
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    void loadOrders() {
        LoadingDialogUtil.show(this, "");
        ApiService.getApiService()
                .getSpecialistEnrollList(MyApplication.appHelper.getString("", ""))
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new OrderListObserver(this));
    }

    /**
     * Cancels the enrolment with the chosen reason (status "6", refunding).
     */
    void createOrder(String enrollId, String reason) {
        LoadingDialogUtil.show(this, "");
        ApiService.getApiService()
                .updateSpecialistEnrollTypes(enrollId, "6", reason)
                .compose(RxSchedulers.getInstance().getSchedulerTransformer())
                .subscribe(new OrderActionObserver(this));
    }

    void callPhone(String phone) {
        // A null or empty number does nothing.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // ACTION_DIAL opens the dialer with the number filled in and needs no call permission; the
        // user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    void requestLocationPermission() {
        AndPermission.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .rationale((context, permissions, executor) -> executor.execute())
                .onGranted(permissions -> startLocation())
                .onDenied(permissions -> {
                    // Dismisses a loading dialog the caller may have shown before asking.
                    LoadingDialogUtil.dismiss();
                    ToastHelper.INSTANCE.show(ExpersittingOrderActivity.this, "请打开定位权限");
                })
                .start();
    }

    private void startLocation() {
        locationClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setNeedAddress(true);
        // One fix only: the client stops after the first location and resolves its address.
        option.setOnceLocation(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(new OrderLocationListener(this));
        locationClient.startLocation();
    }

    /**
     * Route from here to the order's shop; the order's lng holds "lng,lat".
     */
    void startNavigation() {
        // Returns quietly when no order is chosen or the order has no position.
        if (order == null || TextUtils.isEmpty(order.getLng())) {
            return;
        }
        // e.g. "116.40,39.91" splits into lng 116.40 and lat 39.91, so the LatLng below takes
        // position[1] first. "116.40" alone, or three parts, returns at the length check. A part
        // that is not a number makes parseDouble throw NumberFormatException.
        String[] position = order.getLng().split(",");
        if (position.length != 2) {
            return;
        }
        LatLng start = new LatLng(startLat, startLng);
        LatLng end = new LatLng(Double.parseDouble(position[1]), Double.parseDouble(position[0]));
        // Builds a driving route from the current place to the order's address with no waypoints;
        // both POI ids are empty.
        AmapNaviParams params = new AmapNaviParams(new Poi(startName, start, ""), null,
                new Poi(order.getAddress(), end, ""), AmapNaviType.DRIVER);
        params.setUseInnerVoice(true);
        AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), params, this, CustomAmapRouteActivity.class);
    }
}
