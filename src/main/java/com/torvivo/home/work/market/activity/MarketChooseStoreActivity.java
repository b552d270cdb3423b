/*
 * Lets the user pick a pickup store. onCreate asks for location permission, and once it is granted
 * a one-shot AMap location request starts, whose result goes to LocationListener along with this
 * activity. loadStores queries ApiClient with a position value and an optional store type and
 * hands the reply to StoreObserver. Item taps go to StoreItemClickListener. The location client is
 * created only in startLocation and is released in onDestroy.
 */
package com.torvivo.home.work.market.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.torvivo.home.R;
import com.torvivo.home.base.activity.BaseActivity;
import com.torvivo.home.base.dialog.LoadingDialogUtil;
import com.torvivo.home.util.ToastHelper;
import com.torvivo.home.market.adapter.MarketStoreAdapter;
import com.torvivo.home.common.utils.LocationUtils;
import com.torvivo.home.common.net.ApiClient;
import com.torvivo.home.rx.RxSchedulers;
import com.yanzhenjie.permission.AndPermission;

import java.util.HashMap;
import java.util.Map;

public class MarketChooseStoreActivity extends BaseActivity {

    @BindView(R.id.tv_header_title)
    TextView tvHeaderTitle;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    MarketStoreAdapter storeAdapter;

    /**
     * Read from the "type" extra in initView with a default of 0, which loadStores treats as no
     * type filter.
     */
    private int storeType;

    /**
     * Stays null until permission is granted and startLocation runs, so onDestroy may pass null to
     * LocationUtils.release.
     */
    private AMapLocationClient locationClient = null;
    /**
     * Built during field initialisation with this activity, before onCreate runs.
     */
    AMapLocationListener locationListener = new LocationListener(this);

    private AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        // Battery-saving mode with GPS-first turned off favours network positioning.
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mOption.setGpsFirst(false);
        // The HTTP timeout is 30000 ms; the 2000 ms interval governs repeated fixes, which
        // once-location mode does not request.
        mOption.setHttpTimeOut(30000);
        mOption.setInterval(2000);
        mOption.setNeedAddress(true);
        // Once-location delivers a single fix and then stops, so another fix needs another
        // startLocation call.
        mOption.setOnceLocation(true);
        mOption.setOnceLocationLatest(false);
        // setLocationProtocol is static, so HTTP applies to every AMap client in the process, not
        // just this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);

        return mOption;
    }

    private void startLocation() {
        // The loading dialog is shown before the client starts and is not dismissed in this
        // method.
        LoadingDialogUtil.show(this, "加载中...");
        locationClient = new AMapLocationClient(this);
        locationClient.setLocationOption(createLocationOption());
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
    }

    public void requestLocationPermission() {
        // With location services off, the method returns after a toast, so no permission prompt
        // appears and no location request starts.
        if (!LocationUtils.isLocationEnabled(this)) {
            ToastHelper.INSTANCE.show(this, "请开启位置服务");
            return;
        }
        AndPermission.with(this)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .rationale((context, permissions, request) -> request.execute())
                .onGranted(permissions -> startLocation())
                .onDenied(deniedPermissions -> {
                    // Only a permanent denial shows a toast; any other denial leaves the screen on
                    // its empty list.
                    if (AndPermission.hasAlwaysDeniedPermission(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})) {
                        ToastHelper.INSTANCE.show(this, "请同意访问定位权限");
                    }
                })
                .start();
    }

    void initView() {
        storeType = getIntent().getIntExtra("type", 0);
        tvHeaderTitle.setText("取货门店");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        // The adapter starts with a null list, so the empty view shows until stores are set.
        storeAdapter = new MarketStoreAdapter(R.layout.item_choose_store, null);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
        storeAdapter.setEmptyView(emptyView);
        storeAdapter.setOnItemClickListener(new StoreItemClickListener(this));
        recyclerview.setAdapter(storeAdapter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_stores);
        ButterKnife.bind(this);
        requestLocationPermission();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Releases the location client first and then drops the reference, before the superclass
        // teardown runs.
        LocationUtils.release(locationClient);
        locationClient = null;
        super.onDestroy();
    }

    @OnClick({R.id.back_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_view:
                finish();
                break;
        }
    }

    void loadStores(String sourceLng) {
        Map<String, Object> map = new HashMap<>();
        // sourceLng is always sent and type only when it is non-zero. For example, storeType 0
        // sends just sourceLng, and storeType 2 adds type=2 as an Integer.
        map.put("sourceLng", sourceLng);

        if (storeType != 0) {
            map.put("type", storeType);
        }

        ApiClient.getInstance()
                .getMarketStores(map)
                .compose(RxSchedulers.getInstance().applySchedulers())
                .subscribe(new StoreObserver(this));
    }
}
